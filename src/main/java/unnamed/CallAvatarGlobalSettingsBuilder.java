/*
 * Collects global settings and turns them into a CallAvatarGlobalSettings. Boxed Integer and
 * Boolean fields use null to mean not set, and speechRecognizerType uses 0. build() checks each
 * required property, gathers every missing name into one IllegalStateException, and only then
 * unboxes the values into the settings constructor. The TtsConfig is resolved first, from
 * ttsConfigBuilder, an earlier result or TtsConfig.defaultBuilder(). build() never checks
 * customTerseModel, so it is passed through as is, which is null unless the byte[] constructor was
 * used.
 */
package unnamed;

import java.util.Optional;

public final class CallAvatarGlobalSettingsBuilder {
    private ListeningScheduledExecutorService scheduledExecutorService;
    public Optional customTerseModel;
    /**
     * 0 means not set; build() reports it as missing.
     */
    public int speechRecognizerType;
    public String superpackName;
    public Integer superpackVersion;
    public String modelConfigFileName;
    public TtsConfigBuilder ttsConfigBuilder;
    /**
     * Private and set only by build(), so a second build() reuses the first default when no
     * ttsConfigBuilder is present.
     */
    private TtsConfig ttsConfig;
    private Boolean shouldRecordAudioData;
    private Boolean shouldOverrideMuteQualcommCheck;
    private Integer requestedPlaybackProgressEventsRate;

    public CallAvatarGlobalSettingsBuilder() {
    }

    /**
     * The byte[] argument is ignored; this constructor only presets customTerseModel to
     * Optional.empty().
     */
    public CallAvatarGlobalSettingsBuilder(byte[] unused) {
        this.customTerseModel = Optional.empty();
    }

    /**
     * Autoboxes the value, so after any call, true or false, build() no longer reports
     * shouldRecordAudioData as missing.
     */
    public final void setShouldRecordAudioData(boolean shouldRecordAudioData) {
        this.shouldRecordAudioData = shouldRecordAudioData;
    }

    /**
     * Rejects null at once instead of waiting for build(), naming the property in the
     * NullPointerException message.
     */
    public final void setScheduledExecutorService(ListeningScheduledExecutorService scheduledExecutorService) {
        if (scheduledExecutorService == null) {
            throw new NullPointerException("Null scheduledExecutorService");
        }
        this.scheduledExecutorService = scheduledExecutorService;
    }

    public final void setShouldOverrideMuteQualcommCheck(boolean shouldOverrideMuteQualcommCheck) {
        this.shouldOverrideMuteQualcommCheck = shouldOverrideMuteQualcommCheck;
    }

    public final void setRequestedPlaybackProgressEventsRate(int requestedPlaybackProgressEventsRate) {
        this.requestedPlaybackProgressEventsRate = requestedPlaybackProgressEventsRate;
    }

    public final CallAvatarGlobalSettings build() {
        // A set ttsConfigBuilder wins and is rebuilt on every build(), so later edits to it take
        // effect. Its own IllegalStateException for missing TTS properties is thrown here, before
        // any settings property is checked.
        if (this.ttsConfigBuilder != null) {
            this.ttsConfig = this.ttsConfigBuilder.build();
        } else if (this.ttsConfig == null) {
            this.ttsConfig = TtsConfig.defaultBuilder().build();
        }
        // Each missing property adds a space and its name. For example, with no executor and no
        // superpackName the message becomes Missing required properties: scheduledExecutorService
        // superpackName.
        String missing = this.scheduledExecutorService == null ? " scheduledExecutorService" : "";
        if (this.speechRecognizerType == 0) {
            missing = String.valueOf(missing).concat(" speechRecognizerType");
        }
        if (this.superpackName == null) {
            missing = String.valueOf(missing).concat(" superpackName");
        }
        if (this.superpackVersion == null) {
            missing = String.valueOf(missing).concat(" superpackVersion");
        }
        if (this.modelConfigFileName == null) {
            missing = String.valueOf(missing).concat(" modelConfigFileName");
        }
        if (this.shouldRecordAudioData == null) {
            missing = String.valueOf(missing).concat(" shouldRecordAudioData");
        }
        if (this.shouldOverrideMuteQualcommCheck == null) {
            missing = String.valueOf(missing).concat(" shouldOverrideMuteQualcommCheck");
        }
        if (this.requestedPlaybackProgressEventsRate == null) {
            missing = String.valueOf(missing).concat(" requestedPlaybackProgressEventsRate");
        }
        // Unboxing happens only when nothing is missing, so the intValue and booleanValue calls
        // cannot meet null.
        if (missing.isEmpty()) {
            return new CallAvatarGlobalSettings(this.scheduledExecutorService, this.customTerseModel, this.speechRecognizerType, this.superpackName, this.superpackVersion.intValue(), this.modelConfigFileName, this.ttsConfig, this.shouldRecordAudioData.booleanValue(), this.shouldOverrideMuteQualcommCheck.booleanValue(), this.requestedPlaybackProgressEventsRate.intValue());
        }
        String missingProperties = String.valueOf(missing);
        throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }
}
