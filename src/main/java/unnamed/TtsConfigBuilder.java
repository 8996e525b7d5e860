/*
 * Collects the nine TtsConfig properties, with null meaning not set, including the boxed
 * superpacksEnabled, wifiRequiredForSuperpacksDownload and superpackVersion. build() checks every
 * property, lists all missing names in one IllegalStateException, and otherwise unboxes them into
 * a new TtsConfig. Two properties are private and can be set only through their setters;
 * TtsConfig.defaultBuilder() fills all nine.
 */
package unnamed;

public final class TtsConfigBuilder {
    public ImmutableList preferredVoiceIds;
    public String preferredVoiceLocale;
    private ImmutableSet possibleAudioMessageTexts;
    public String generatedVoiceSubDir;
    public String generatedVoicePreviewSubDir;
    private Boolean superpacksEnabled;
    public Boolean wifiRequiredForSuperpacksDownload;
    public String superpackName;
    public Integer superpackVersion;

    public TtsConfigBuilder() {
    }

    /**
     * Null is refused at once; an empty set such as EmptyImmutableSet.EMPTY is a valid value.
     */
    public final void setPossibleAudioMessageTexts(ImmutableSet possibleAudioMessageTexts) {
        if (possibleAudioMessageTexts == null) {
            throw new NullPointerException("Null possibleAudioMessageTexts");
        }
        this.possibleAudioMessageTexts = possibleAudioMessageTexts;
    }

    public final void setSuperpacksEnabled(boolean superpacksEnabled) {
        this.superpacksEnabled = Boolean.valueOf(superpacksEnabled);
    }

    /**
     * For example, a new builder with only preferredVoiceLocale set throws with the other eight
     * names in field order, starting Missing required properties: preferredVoiceIds
     * possibleAudioMessageTexts.
     */
    public final TtsConfig build() {
        String missing = this.preferredVoiceIds == null ? " preferredVoiceIds" : "";
        if (this.preferredVoiceLocale == null) {
            missing = String.valueOf(missing).concat(" preferredVoiceLocale");
        }
        if (this.possibleAudioMessageTexts == null) {
            missing = String.valueOf(missing).concat(" possibleAudioMessageTexts");
        }
        if (this.generatedVoiceSubDir == null) {
            missing = String.valueOf(missing).concat(" generatedVoiceSubDir");
        }
        if (this.generatedVoicePreviewSubDir == null) {
            missing = String.valueOf(missing).concat(" generatedVoicePreviewSubDir");
        }
        if (this.superpacksEnabled == null) {
            missing = String.valueOf(missing).concat(" superpacksEnabled");
        }
        if (this.wifiRequiredForSuperpacksDownload == null) {
            missing = String.valueOf(missing).concat(" wifiRequiredForSuperpacksDownload");
        }
        if (this.superpackName == null) {
            missing = String.valueOf(missing).concat(" superpackName");
        }
        if (this.superpackVersion == null) {
            missing = String.valueOf(missing).concat(" superpackVersion");
        }
        if (missing.isEmpty()) {
            // Unboxing is reached only with nothing missing, so booleanValue and intValue never
            // see null.
            return new TtsConfig(this.preferredVoiceIds, this.preferredVoiceLocale, this.possibleAudioMessageTexts, this.generatedVoiceSubDir, this.generatedVoicePreviewSubDir, this.superpacksEnabled.booleanValue(), this.wifiRequiredForSuperpacksDownload.booleanValue(), this.superpackName, this.superpackVersion.intValue());
        }
        String missingProperties = String.valueOf(missing);
        throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }
}
