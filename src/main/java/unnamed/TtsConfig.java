/*
 * Holds text-to-speech settings as a value: preferred voice ids and locale, the possible audio
 * message texts, subdirectories for generated voice files and previews, and superpack flags, name
 * and version. defaultBuilder() returns a new TtsConfigBuilder with all nine properties set, so an
 * unchanged default builder builds with nothing missing. CallAvatarGlobalSettingsBuilder falls
 * back to it when no TTS config was given. equals and hashCode cover all nine fields with the
 * 1000003 multiply-and-xor scheme.
 */
package unnamed;

public final class TtsConfig {
    /**
     * Default voice ids. defaultBuilder hands the builder ImmutableList.copyOf of this list, not the constant
     * itself.
     */
    private static final ImmutableList DEFAULT_PREFERRED_VOICE_IDS = ImmutableList.of("en-US-Wavenet-F", "en-us-en-US-Wavenet-D");

    /**
     * Public and mutable, like every field here; changing one after the instance is used as a hash
     * key changes its hashCode.
     */
    public ImmutableList preferredVoiceIds;
    public String preferredVoiceLocale;
    public ImmutableSet possibleAudioMessageTexts;
    public String generatedVoiceSubDir;
    public String generatedVoicePreviewSubDir;
    public boolean superpacksEnabled;
    public boolean wifiRequiredForSuperpacksDownload;
    public String superpackName;
    public int superpackVersion;

    /**
     * Leaves the reference fields null; hashCode dereferences all of them, so they must be set
     * first.
     */
    public TtsConfig() {
    }

    public TtsConfig(ImmutableList preferredVoiceIds, String preferredVoiceLocale, ImmutableSet possibleAudioMessageTexts, String generatedVoiceSubDir, String generatedVoicePreviewSubDir, boolean superpacksEnabled, boolean wifiRequiredForSuperpacksDownload, String superpackName, int superpackVersion) {
        this.preferredVoiceIds = preferredVoiceIds;
        this.preferredVoiceLocale = preferredVoiceLocale;
        this.possibleAudioMessageTexts = possibleAudioMessageTexts;
        this.generatedVoiceSubDir = generatedVoiceSubDir;
        this.generatedVoicePreviewSubDir = generatedVoicePreviewSubDir;
        this.superpacksEnabled = superpacksEnabled;
        this.wifiRequiredForSuperpacksDownload = wifiRequiredForSuperpacksDownload;
        this.superpackName = superpackName;
        this.superpackVersion = superpackVersion;
    }

    /**
     * A new builder is made per call, so a caller can change it without affecting later defaults.
     */
    public static TtsConfigBuilder defaultBuilder() {
        TtsConfigBuilder builder = new TtsConfigBuilder();
        builder.preferredVoiceIds = ImmutableList.copyOf(DEFAULT_PREFERRED_VOICE_IDS);
        builder.preferredVoiceLocale = "en-US";
        // possibleAudioMessageTexts and superpacksEnabled are private in the builder, so they go
        // through setters; the other properties are assigned directly.
        builder.setPossibleAudioMessageTexts(EmptyImmutableSet.EMPTY);
        builder.generatedVoicePreviewSubDir = "incall_preview_audio_files";
        builder.generatedVoiceSubDir = "incall_audio_files";
        builder.setSuperpacksEnabled(false);
        builder.wifiRequiredForSuperpacksDownload = true;
        builder.superpackName = "call_screen_audio_messages";
        builder.superpackVersion = 8;
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TtsConfig)) {
            return false;
        }
        TtsConfig ttsConfig = (TtsConfig) obj;
        // preferredVoiceIds goes through Objects2.equal. All other reference fields use their own equals
        // and throw NullPointerException when null on this side.
        if (Objects2.equal(this.preferredVoiceIds, ttsConfig.preferredVoiceIds) && this.preferredVoiceLocale.equals(ttsConfig.preferredVoiceLocale) && this.possibleAudioMessageTexts.equals(ttsConfig.possibleAudioMessageTexts) && this.generatedVoiceSubDir.equals(ttsConfig.generatedVoiceSubDir) && this.generatedVoicePreviewSubDir.equals(ttsConfig.generatedVoicePreviewSubDir) && this.superpacksEnabled == ttsConfig.superpacksEnabled && this.wifiRequiredForSuperpacksDownload == ttsConfig.wifiRequiredForSuperpacksDownload && this.superpackName.equals(ttsConfig.superpackName) && this.superpackVersion == ttsConfig.superpackVersion) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // superpackVersion is xored in last, after the superpackName stage is multiplied by
        // 1000003, following the same pattern as the other fields.
        return this.superpackVersion ^ ((((((((((((((((this.preferredVoiceIds.hashCode() ^ 1000003) * 1000003) ^ this.preferredVoiceLocale.hashCode()) * 1000003) ^ this.possibleAudioMessageTexts.hashCode()) * 1000003) ^ this.generatedVoiceSubDir.hashCode()) * 1000003) ^ this.generatedVoicePreviewSubDir.hashCode()) * 1000003) ^ (!this.superpacksEnabled ? 1237 : 1231)) * 1000003) ^ (!this.wifiRequiredForSuperpacksDownload ? 1237 : 1231)) * 1000003) ^ this.superpackName.hashCode()) * 1000003);
    }

    public final String toString() {
        String voiceIdsText = String.valueOf(this.preferredVoiceIds);
        String locale = this.preferredVoiceLocale;
        String messageTextsText = String.valueOf(this.possibleAudioMessageTexts);
        String voiceSubDir = this.generatedVoiceSubDir;
        String previewSubDir = this.generatedVoicePreviewSubDir;
        boolean enabled = this.superpacksEnabled;
        boolean wifiRequired = this.wifiRequiredForSuperpacksDownload;
        String name = this.superpackName;
        int version = this.superpackVersion;
        // String.valueOf counts a null String field as four characters, as append writes it; 245
        // is added for the fixed labels and the boolean and int values.
        StringBuilder sb = new StringBuilder(voiceIdsText.length() + 245 + String.valueOf(locale).length() + messageTextsText.length() + String.valueOf(voiceSubDir).length() + String.valueOf(previewSubDir).length() + String.valueOf(name).length());
        sb.append("TtsConfig{preferredVoiceIds=");
        sb.append(voiceIdsText);
        sb.append(", preferredVoiceLocale=");
        sb.append(locale);
        sb.append(", possibleAudioMessageTexts=");
        sb.append(messageTextsText);
        sb.append(", generatedVoiceSubDir=");
        sb.append(voiceSubDir);
        sb.append(", generatedVoicePreviewSubDir=");
        sb.append(previewSubDir);
        sb.append(", superpacksEnabled=");
        sb.append(enabled);
        sb.append(", wifiRequiredForSuperpacksDownload=");
        sb.append(wifiRequired);
        sb.append(", superpackName=");
        sb.append(name);
        sb.append(", superpackVersion=");
        sb.append(version);
        sb.append("}");
        return sb.toString();
    }
}
