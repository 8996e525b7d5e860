/*
 * Holds the global call settings as a value: an executor, an optional custom model, the speech
 * recognizer type, superpack name and version, a model config file name, a TtsConfig, two flags
 * and a playback progress rate. CallAvatarGlobalSettingsBuilder.build() creates it after checking
 * that the required properties are set. IncomingCallFlowManagerFactory reads the executor,
 * recognizer type, mute-check flag and progress rate from it through getSettings() when it creates
 * a flow. equals and hashCode visit the fields in declaration order.
 */
package unnamed;

import java.util.Optional;

public final class CallAvatarGlobalSettings {
    /**
     * Public and mutable, like every field here; changing one after the object is used as a hash
     * key changes its hashCode.
     */
    public ListeningScheduledExecutorService scheduledExecutorService;
    public Optional customTerseModel;
    /**
     * The builder treats 0 as unset; toString prints 1 as TERSE.
     */
    public int speechRecognizerType;
    public String superpackName;
    public int superpackVersion;
    public String modelConfigFileName;
    public TtsConfig ttsConfig;
    public boolean shouldRecordAudioData;
    /**
     * Passed to CallAudioManagerFactory.createAudioManager when a flow is created.
     */
    public boolean shouldOverrideMuteQualcommCheck;
    /**
     * Becomes the flow manager's progressUpdatePercentStep.
     */
    public int requestedPlaybackProgressEventsRate;

    /**
     * Leaves the reference fields null; equals and hashCode call methods on them, so they must be
     * set before use.
     */
    public CallAvatarGlobalSettings() {
    }

    /**
     * Stores the values without checks; CallAvatarGlobalSettingsBuilder.build() is what verifies
     * the required properties.
     */
    public CallAvatarGlobalSettings(ListeningScheduledExecutorService scheduledExecutorService, Optional customTerseModel, int speechRecognizerType, String superpackName, int superpackVersion, String modelConfigFileName, TtsConfig ttsConfig, boolean shouldRecordAudioData, boolean shouldOverrideMuteQualcommCheck, int requestedPlaybackProgressEventsRate) {
        this.scheduledExecutorService = scheduledExecutorService;
        this.customTerseModel = customTerseModel;
        this.speechRecognizerType = speechRecognizerType;
        this.superpackName = superpackName;
        this.superpackVersion = superpackVersion;
        this.modelConfigFileName = modelConfigFileName;
        this.ttsConfig = ttsConfig;
        this.shouldRecordAudioData = shouldRecordAudioData;
        this.shouldOverrideMuteQualcommCheck = shouldOverrideMuteQualcommCheck;
        this.requestedPlaybackProgressEventsRate = requestedPlaybackProgressEventsRate;
    }


    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CallAvatarGlobalSettings) {
            CallAvatarGlobalSettings callAvatarGlobalSettings = (CallAvatarGlobalSettings) obj;
            // Reference fields use their own equals, so a null field on this side throws
            // NullPointerException instead of returning false.
            if (this.scheduledExecutorService.equals(callAvatarGlobalSettings.scheduledExecutorService) && this.customTerseModel.equals(callAvatarGlobalSettings.customTerseModel)) {
                int recognizerType = this.speechRecognizerType;
                int otherRecognizerType = callAvatarGlobalSettings.speechRecognizerType;
                if (recognizerType == 0) {
                    throw null;
                } else if (otherRecognizerType == 1 && this.superpackName.equals(callAvatarGlobalSettings.superpackName) && this.superpackVersion == callAvatarGlobalSettings.superpackVersion && this.modelConfigFileName.equals(callAvatarGlobalSettings.modelConfigFileName) && this.ttsConfig.equals(callAvatarGlobalSettings.ttsConfig) && this.shouldRecordAudioData == callAvatarGlobalSettings.shouldRecordAudioData && this.shouldOverrideMuteQualcommCheck == callAvatarGlobalSettings.shouldOverrideMuteQualcommCheck && this.requestedPlaybackProgressEventsRate == callAvatarGlobalSettings.requestedPlaybackProgressEventsRate) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int recordAudioDataHash;
        int overrideMuteHash = 1231;
        // Starts with h = (executorHash ^ 1000003) * 1000003 and keeps multiplying by 1000003 in
        // int arithmetic, which wraps. For example, an executor hash of 0 gives 1000006000009,
        // which wraps to -721379959.
        int hashCode = (((this.scheduledExecutorService.hashCode() ^ 1000003) * 1000003) ^ this.customTerseModel.hashCode()) * 1000003;
        if (this.speechRecognizerType == 0) {
            throw null;
        }
        int superpackNameHash = ((hashCode ^ 1) * 1000003) ^ this.superpackName.hashCode();
        int version = this.superpackVersion;
        int ttsConfigHash = (((((superpackNameHash * 1000003) ^ version) * 1000003) ^ this.modelConfigFileName.hashCode()) * 1000003) ^ this.ttsConfig.hashCode();
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        if (this.shouldRecordAudioData) {
            recordAudioDataHash = 1231;
        } else {
            recordAudioDataHash = 1237;
        }
        int recordAudioResult = (ttsConfigHash * 1000003) ^ recordAudioDataHash;
        if (!this.shouldOverrideMuteQualcommCheck) {
            overrideMuteHash = 1237;
        }
        return (((recordAudioResult * 1000003) ^ overrideMuteHash) * 1000003) ^ this.requestedPlaybackProgressEventsRate;
    }

    public final String toString() {
        String executorText = String.valueOf(this.scheduledExecutorService);
        String terseModelText = String.valueOf(this.customTerseModel);
        // Any value other than 1 prints as the text null.
        String recognizerTypeText = this.speechRecognizerType != 1 ? "null" : "TERSE";
        String name = this.superpackName;
        int version = this.superpackVersion;
        String configFileName = this.modelConfigFileName;
        String ttsConfigText = String.valueOf(this.ttsConfig);
        boolean recordAudioData = this.shouldRecordAudioData;
        boolean overrideMuteCheck = this.shouldOverrideMuteQualcommCheck;
        int progressEventsRate = this.requestedPlaybackProgressEventsRate;
        // String.valueOf counts a null name or file name as four characters, as append writes
        // them; 290 is added for the fixed labels and the numbers and booleans.
        StringBuilder sb = new StringBuilder(executorText.length() + 290 + terseModelText.length() + recognizerTypeText.length() + String.valueOf(name).length() + String.valueOf(configFileName).length() + ttsConfigText.length());
        sb.append("CallAvatarGlobalSettings{scheduledExecutorService=");
        sb.append(executorText);
        sb.append(", customTerseModel=");
        sb.append(terseModelText);
        sb.append(", speechRecognizerType=");
        sb.append(recognizerTypeText);
        sb.append(", superpackName=");
        sb.append(name);
        sb.append(", superpackVersion=");
        sb.append(version);
        sb.append(", modelConfigFileName=");
        sb.append(configFileName);
        sb.append(", ttsConfig=");
        sb.append(ttsConfigText);
        sb.append(", shouldRecordAudioData=");
        sb.append(recordAudioData);
        sb.append(", shouldOverrideMuteQualcommCheck=");
        sb.append(overrideMuteCheck);
        sb.append(", requestedPlaybackProgressEventsRate=");
        sb.append(progressEventsRate);
        sb.append("}");
        return sb.toString();
    }


}
