/*
 * Gives the default contact name and prepares the voice client: loadVoiceSettings synthesizes
 * messages on the voice executor, then runs DefaultVoiceSetup on the background executor.
 */
package unnamed;

import android.content.Context;

/** Call screen settings: the default contact name and the default voice setup. */
public final class CallScreenSettingsImpl {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callscreen/impl/settings/CallScreenSettingsImplCompat");

  private final TtsConfig voiceRequest;
  private final ListeningExecutorService voiceExecutor;
  private final ActionTextProviderFactory contactPreferences;
  private final ListeningExecutorService backgroundExecutor;
  /**
   * Public because DefaultVoiceSetup reads it, along with context, and returns it as the future's
   * value.
   */
  public final CallAvatarClient voiceProvider;
  public final Context context;

  public CallScreenSettingsImpl(
      Context context,
      ActionTextProviderFactory contactPreferences,
      CallAvatarClient voiceProvider,
      TtsConfig voiceRequest,
      ListeningExecutorService voiceExecutor,
      ListeningExecutorService backgroundExecutor) {
    this.context = context;
    this.contactPreferences = contactPreferences;
    this.voiceProvider = voiceProvider;
    this.voiceRequest = voiceRequest;
    this.voiceExecutor = voiceExecutor;
    this.backgroundExecutor = backgroundExecutor;
  }

  public final String getDefaultContactName() {
    // The name is the start-call message of the provider created for DEFAULT_CONTACT.
    return this.contactPreferences.create(CallScreenType.DEFAULT_CONTACT).getStartCallMessage();
  }

  /**
   * On success the future resolves to voiceProvider. The synthesis future must carry a Void value,
   * because DefaultVoiceSetup casts its input to Void.
   */
  public final ListenableFuture loadVoiceSettings() {
    return FutureTransforms.transform(
        this.voiceProvider.synthesizeMessages(this.voiceExecutor, this.voiceRequest),
        new DefaultVoiceSetup(this),
        this.backgroundExecutor);
  }
}
