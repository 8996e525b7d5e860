/*
 * Plays a voice preview once its audio file is ready. Playback goes through the selector's static
 * mediaPlayer and isPlaying flag, which all instances share, and the last played path is kept in
 * the fragment's selectedVoiceId. When either the audio future or playback fails, it shows a toast
 * on the UI thread and logs. The fragment context must be an Activity.
 */
package unnamed;

import android.app.Activity;

import com.android.incallui.callscreen.impl.settings.CallScreenVoiceSelectorPreferenceCompat;

import java.io.File;
import java.io.IOException;

public final class VoicePreviewCallback implements FutureCallback {
  final CallScreenVoiceSelectorPreferenceCompat fragment;

  public VoicePreviewCallback(CallScreenVoiceSelectorPreferenceCompat fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailure(Throwable th) {
    ((Activity) fragment.context).runOnUiThread(new AudioUnavailableToastRunnable(this));
    LogBuilder logBuilder = CallScreenVoiceSelectorPreferenceCompat.logger.atSevere();
    logBuilder.withCause(th);
    logBuilder.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenVoiceSelectorPreferenceCompat$2",
        "onFailure",
        185,
        "CallScreenVoiceSelectorPreferenceCompat.java");
    logBuilder.q("unable to get audio");
  }

  @Override
  public final void onSuccess(Object obj) {
    File file = (File) obj;
    try {
      // isPlaying covers the prepare window. If audio is active and the same file is requested,
      // the current preview keeps going instead of restarting; a different file first stops the
      // current one.
      if (CallScreenVoiceSelectorPreferenceCompat.mediaPlayer.isPlaying()
          || CallScreenVoiceSelectorPreferenceCompat.isPlaying) {
        String absolutePath = file.getAbsolutePath();
        if (absolutePath.equals(fragment.selectedVoiceId)) {
          return;
        }
        CallScreenVoiceSelectorPreferenceCompat.mediaPlayer.stop();
      }
      // Reset returns the player to its idle state so a new data source can be set.
      CallScreenVoiceSelectorPreferenceCompat.mediaPlayer.reset();
      fragment.selectedVoiceId = file.getAbsolutePath();
      CallScreenVoiceSelectorPreferenceCompat.mediaPlayer.setDataSource(fragment.selectedVoiceId);
      // The flag is true only while prepare blocks, so a second callback during that time counts
      // as busy.
      CallScreenVoiceSelectorPreferenceCompat.isPlaying = true;
      CallScreenVoiceSelectorPreferenceCompat.mediaPlayer.prepare();
      CallScreenVoiceSelectorPreferenceCompat.isPlaying = false;
      CallScreenVoiceSelectorPreferenceCompat.mediaPlayer.start();
    } catch (IOException th) {
      // Cleared so that a failed prepare does not leave the player marked busy.
      CallScreenVoiceSelectorPreferenceCompat.isPlaying = false;
      ((Activity) fragment.context).runOnUiThread(new AudioPlaybackErrorToastRunnable(this));
      LogBuilder logBuilder = CallScreenVoiceSelectorPreferenceCompat.logger.atSevere();
      logBuilder.withCause(th);
      logBuilder.X(
          "com/android/incallui/callscreen/impl/settings/CallScreenVoiceSelectorPreferenceCompat$2",
          "onSuccess",
          174,
          "CallScreenVoiceSelectorPreferenceCompat.java");
      logBuilder.q("unable to play audio");
    }
  }
}
