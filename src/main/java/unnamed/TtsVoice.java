/*
 * Value object for a synthesis voice: id, display name, language code and an integer gender code.
 * Instances normally come from TtsVoiceBuilder, which rejects gender 0. Equality, hashing and
 * printing cover all four fields.
 */
package unnamed;

public final class TtsVoice {
    public String voiceId;
    public String voiceName;
    public String langCode;
    /**
     * Gender codes: 1 prints as UNKNOWN, 2 as MALE and 3 as FEMALE; 0 means unset.
     */
    private int gender;

    /**
     * Creates a Text-To-Speech voice.
     */
    public TtsVoice() {}

    public TtsVoice(final String voiceId, final String voiceName, final String langCode, final int gender) {
        this.voiceId = voiceId;
        this.voiceName = voiceName;
        this.langCode = langCode;
        this.gender = gender;
    }

    public static TtsVoiceBuilder builder() {
        return new TtsVoiceBuilder();
    }


    public final boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return b;
        }
        if (o instanceof TtsVoice) {
            final TtsVoice tts = (TtsVoice) o;
            if (this.voiceId.equals(tts.voiceId) && this.voiceName.equals(tts.voiceName) && this.langCode.equals(tts.langCode)) {
                final int gender = this.gender;
                // A gender of 0 throws NullPointerException through throw null, so only fully set
                // voices can be compared or hashed.
                if (gender == 0) {
                    throw null;
                }
                if (gender == tts.gender) {
                    return b;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        final int n = this.voiceId.hashCode() ^ 0xF4243;
        final int hashCode = this.voiceName.hashCode();
        final int hashCode2 = this.langCode.hashCode();
        final int gender = this.gender;
        if (gender == 0) {
            throw null;
        }
        // Same scheme as TtsRequest: the seed is 0xF4243 xored with the id hash, then the value is
        // multiplied by 1000003 and xored with the name, language and gender in turn.
        final int n2 = (n * 1000003 ^ hashCode) * 1000003 ^ hashCode2;
        return n2 * 1000003 ^ gender;
    }

    public final String toString() {
        final String voiceId = this.voiceId;
        final String voiceName = this.voiceName;
        final String langCode = this.langCode;
        final int gender = this.gender;
        final String s = "null";
        String s2;
        // Gender codes outside 1 to 3 print as the text null.
        if (gender != 1) {
            if (gender != 2) {
                if (gender != 3) {
                    s2 = s;
                } else {
                    s2 = "FEMALE";
                }
            } else {
                s2 = "MALE";
            }
        } else {
            s2 = "UNKNOWN";
        }
        return new StringBuilder(String.valueOf(voiceId).length() + 50 + String.valueOf(voiceName).length() + String.valueOf(langCode).length() + s2.length()).append("TtsVoice{voiceId=").append(voiceId).append(", voiceName=").append(voiceName).append(", langCode=").append(langCode).append(", gender=").append(s2).append("}").toString();
    }
}
