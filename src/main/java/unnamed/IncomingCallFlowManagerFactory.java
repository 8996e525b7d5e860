/*
 * Builds a new IncomingCallFlowManager on each create() call. Only the ChannelType with ordinal 0
 * is accepted; any other throws IllegalArgumentException before any provider is used. Dependencies
 * come from six BindingProviders, whose a() results are cast to the needed types. The settings
 * holder is asked again for each of the four settings values it supplies, and a
 * CallAudioController is made from the stream type, the shared executor, the audio session id and
 * the mute-check flag.
 */
package unnamed;

import java.util.Optional;

public final class IncomingCallFlowManagerFactory implements IncomingCallFlowFactory {

    /**
     * Its object is cast to HealthStatsConverter in create().
     */
    private final BindingProvider clockProvider;
    /**
     * Its object is cast to RecognizerFactory and passed to the manager.
     */
    private final BindingProvider audioPlayerProvider;
    private final BindingProvider uplinkPlaybackProvider;
    private final BindingProvider callServiceProvider;
    private final BindingProvider playbackFactoryProvider;
    /**
     * Its object is cast to WhisperSettingsHolder; getSettings() supplies the executor, recognizer
     * type, mute-check flag and progress rate.
     */
    private final BindingProvider configProvider;

    public IncomingCallFlowManagerFactory(BindingProvider clockProvider, BindingProvider audioPlayerProvider,
                                          BindingProvider uplinkPlaybackProvider, BindingProvider callServiceProvider,
                                          BindingProvider playbackFactoryProvider, BindingProvider configProvider) {
        this.clockProvider = clockProvider;
        this.audioPlayerProvider = audioPlayerProvider;
        this.uplinkPlaybackProvider = uplinkPlaybackProvider;
        this.callServiceProvider = callServiceProvider;
        this.playbackFactoryProvider = playbackFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public IncomingCallFlow create(ChannelType channelType, int streamType,
            Optional instanceId, IncomingCallFlowCallback incomingCallFlowCallback,
            Optional audioSessionId) {
        // The check depends on enum declaration order, so reordering ChannelType changes which
        // channel is accepted.
        if (channelType.ordinal() != 0) {
            String channelTypeName = String.valueOf(channelType);
            // 21 is the length of the Unsupported channel: prefix, so the builder needs no resize
            // for it.
            StringBuilder sb = new StringBuilder(channelTypeName.length() + 21);
            sb.append("Unsupported channel: ");
            sb.append(channelTypeName);
            String message = sb.toString();
            throw new IllegalArgumentException(message);
        }

        // This one executor is given both to the audio manager and to the flow manager.
        ListeningScheduledExecutorService executor = ((WhisperSettingsHolder) this.configProvider.a()).getSettings().scheduledExecutorService;
        // Obtained from its provider but not used further.
        HealthStatsConverter healthStatsConverter = (HealthStatsConverter) this.clockProvider.a();
        // The same callback is passed twice: wrapped here in the adapter, and again unwrapped as
        // the eighth constructor argument.
        CallFlowListenerAdapter adapter =
                new CallFlowListenerAdapter((IncomingCallFlowCallback) incomingCallFlowCallback);
        RecognizerFactory voskRecognizerFactory =
                (RecognizerFactory) this.audioPlayerProvider.a();
        int speechRecognizerType = ((WhisperSettingsHolder) this.configProvider.a())
                .getSettings().speechRecognizerType;
        UplinkAudioPlaybackManager uplinkAudioPlaybackManager =
                (UplinkAudioPlaybackManager) this.uplinkPlaybackProvider.a();
        CallAvatarClient callAvatarClient = (CallAvatarClient) this.callServiceProvider.a();
        CallAudioManagerFactory callAudioManagerFactory =
                (CallAudioManagerFactory) this.playbackFactoryProvider.a();
        boolean overrideMuteQualcommCheck = ((WhisperSettingsHolder) this.configProvider.a())
                .getSettings().shouldOverrideMuteQualcommCheck;
        // A new audio controller is made on every create(), so flows do not share one.
        CallAudioController audioManager =
                callAudioManagerFactory
                        .createAudioManager(streamType, executor, audioSessionId,
                                overrideMuteQualcommCheck);
        // The settings' requestedPlaybackProgressEventsRate becomes the manager's
        // progressUpdatePercentStep.
        int progressUpdatePercentStep = ((WhisperSettingsHolder) this.configProvider.a()).getSettings().requestedPlaybackProgressEventsRate;
        return new IncomingCallFlowManager(adapter, voskRecognizerFactory,
                speechRecognizerType, uplinkAudioPlaybackManager, callAvatarClient, audioManager, executor, incomingCallFlowCallback,
                progressUpdatePercentStep, instanceId);
    }
}
