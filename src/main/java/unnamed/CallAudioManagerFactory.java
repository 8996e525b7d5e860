package unnamed;

import android.content.Context;

import java.util.Optional;

public final class CallAudioManagerFactory {
  private final Context context;

  /**
   * Create new CallAudioManagerFactory.
   */
  public CallAudioManagerFactory(Context context) {
    this.context = context;
  }

  public CallAudioController createAudioManager(
      int audioMode,
      ListeningExecutorService executor,
      Optional overrideInput,
      boolean noiseSuppression) {
    // Modes 1 and 2 use the voice call audio manager, all others the VoIP one.
    switch (audioMode) {
      case 1:
      case 2:
        // Only the VoIP manager gets the executor, and only the voice call manager gets
        // noiseSuppression.
        return new VoiceCallAudioManager(context, overrideInput, noiseSuppression);
      default:
        return new VoipCallAudioManager(context, executor, overrideInput);
    }
  }
}
