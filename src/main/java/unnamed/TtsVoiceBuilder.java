/*
 * Collects TtsVoice fields and checks them all when build is called.
 */
package unnamed;

public final class TtsVoiceBuilder {
    private String voiceId;
    public String voiceName;
    public String langCode;
    public int gender;

    public TtsVoiceBuilder() {

    }

    public final TtsVoice build() {
        // The names of every unset property are gathered so one exception reports them all; for
        // example, missing voiceId and gender gives "Missing required properties: voiceId gender".
        String missing = "";
        if (voiceId == null)
            missing += " voiceId";
        if (voiceName == null)
            missing += " voiceName";
        if (langCode == null)
            missing += " langCode";
        if (gender == 0)
            missing += " gender";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(String.valueOf(missing)));
        }
        return new TtsVoice(voiceId, voiceName, langCode, gender);
    }

    public final void setVoiceId(final String voiceId) {
        // Null is rejected when the id is set, unlike the public fields, which are checked only in
        // build.
        if (voiceId == null) {
            throw new NullPointerException("Null voiceId");
        }
        this.voiceId = voiceId;
    }
}
