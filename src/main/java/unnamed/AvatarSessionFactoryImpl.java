/*
 * Builds a ForkedIncomingCallFlowManager for voice calls by combining values from seven injected
 * providers with shared settings. createSession rejects any channel whose ordinal is not zero. It
 * then reads the scheduler, recognizer type, mute-override flag and playback progress rate from
 * the settings. It wires these, a new call audio manager and the shared executor into the manager.
 * The error callback reaches the manager twice: once wrapped in a CallFlowListenerAdapter and once
 * as is.
 */
package unnamed;

import java.util.Optional;

public final class AvatarSessionFactoryImpl implements AvatarSessionFactory {

  private final BindingProvider provider;
  private final BindingProvider provider2;
  private final BindingProvider provider3;
  private final BindingProvider provider4;
  private final BindingProvider uplinkAudioPlaybackManagerProvider;
  private final BindingProvider audioManagerFactoryProvider;
  private final BindingProvider recognizerFactoryProvider;
  /**
   * Passed to the flow manager as its general executor, alongside the scheduled executor read from
   * the settings.
   */
  private final ListeningExecutorService executor;

  public AvatarSessionFactoryImpl(BindingProvider provider, BindingProvider provider2,
                                  BindingProvider provider3, BindingProvider provider4,
                                  BindingProvider uplinkAudioPlaybackManagerProvider,
                                  BindingProvider audioManagerFactoryProvider,
                                  BindingProvider recognizerFactoryProvider,
                                  ListeningExecutorService executor) {
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.uplinkAudioPlaybackManagerProvider = uplinkAudioPlaybackManagerProvider;
    this.audioManagerFactoryProvider = audioManagerFactoryProvider;
    this.recognizerFactoryProvider = recognizerFactoryProvider;
    this.executor = executor;
  }

  /**
   * The parameter names differ from the interface. The interface's second argument becomes the
   * audio manager's channel index, its first Optional becomes the flow's start message, and its
   * last Optional is passed to the audio manager.
   */
  @Override
  public final IncomingCallFlow createSession(ChannelType channelType,
                                        int channelIndex,
                                        Optional startMessage,
                                        IncomingCallFlowCallback errorCallback,
                                        Optional listener) {
    ChannelType voiceCall = ChannelType.VOICE_CALL;
    // Only the constant with ordinal 0 is accepted. Any other channel, for example ordinal 1,
    // throws IllegalArgumentException with "Unsupported channel: " followed by its name.
    if (channelType.ordinal() != 0) {
      String channelName = String.valueOf(channelType);
      String message =
          new StringBuilder(String.valueOf(channelName).length() + 21)
              .append("Unsupported channel: ")
              .append(channelName)
              .toString();
      throw new IllegalArgumentException(message);
    }
    // The same scheduled executor is given to both the audio manager and the flow manager, so both
    // schedule on one service.
    ListeningScheduledExecutorService scheduledExecutorService =
        ((WhisperSettingsHolder) audioManagerFactoryProvider.a()).getSettings().scheduledExecutorService;
    provider.a();

    return new ForkedIncomingCallFlowManager(
            new CallFlowListenerAdapter(errorCallback),
            (SodaSpeechRecognizer) recognizerFactoryProvider.a(),
            (RecognizerFactory) provider2.a(),
            ((WhisperSettingsHolder) audioManagerFactoryProvider.a()).getSettings().speechRecognizerType,
            (UplinkAudioPlaybackManager) provider3.a(),
            (CallAvatarClient) provider4.a(),
            ((CallAudioManagerFactory) uplinkAudioPlaybackManagerProvider.a()).createAudioManager(
                    channelIndex, scheduledExecutorService, listener, ((WhisperSettingsHolder) audioManagerFactoryProvider.a()).getSettings().shouldOverrideMuteQualcommCheck),
            scheduledExecutorService,
            executor,
            errorCallback,
            ((WhisperSettingsHolder) audioManagerFactoryProvider.a()).getSettings().requestedPlaybackProgressEventsRate,
            startMessage);
  }
}
