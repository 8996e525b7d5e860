/*
 * Identifies one audio message by voice id and message text. Equality and hashing are based on
 * these values, so keys work in hash sets and maps such as the ImmutableSet arguments of
 * AudioMessageService.
 */
package unnamed;

public final class AudioMessageKey {
    /**
     * Both fields are public and non-final, and hashCode depends on both. Changing either while
     * the key sits in a hash-based set or map stops lookups from finding it.
     */
    public String voiceId;
    public String messageText;

    public AudioMessageKey() {
    }

    /**
     * Both values are required; a null in either throws NullPointerException naming that field.
     */
    public AudioMessageKey(String voiceId, String messageText) {
        if (voiceId == null) {
            throw new NullPointerException("Null voiceId");
        }
        this.voiceId = voiceId;
        if (messageText == null) {
            throw new NullPointerException("Null messageText");
        }
        this.messageText = messageText;
    }

    public static AudioMessageKey of(String voiceId, String messageText) {
        return new AudioMessageKey(voiceId, messageText);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AudioMessageKey) {
            AudioMessageKey that = (AudioMessageKey) obj;
            return voiceId.equals(that.voiceId) && messageText.equals(that.messageText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (voiceId hash ^ 1000003) * 1000003 ^ messageText hash, using the same two
        // strings that equals compares.
        return (voiceId.hashCode() ^ 1000003) * 1000003 ^ messageText.hashCode();
    }

    @Override
    public final String toString() {
        // 39 is the length of "AudioMessageKey{voiceId=" (24) + ", messageText=" (14) + "}" (1).
        StringBuilder stringBuilder = new StringBuilder(voiceId.length() + 39 + messageText.length());
        stringBuilder.append("AudioMessageKey{voiceId=");
        stringBuilder.append(voiceId);
        stringBuilder.append(", messageText=");
        stringBuilder.append(messageText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
