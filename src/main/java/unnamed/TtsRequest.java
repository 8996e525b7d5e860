/*
 * Value object holding a voice id, text and output audio path, with equality, hashing and printing
 * over all three fields.
 */
package unnamed;

public final class TtsRequest {

    private String voiceId;
    private String text;
    public String synthesizedAudioPath;

    /**
     * Creates a TTS request.
     */
    public TtsRequest() {}

    public TtsRequest(final String voiceId, final String text, final String synthesizedAudioPath) {
        this.voiceId = voiceId;
        this.text = text;
        this.synthesizedAudioPath = synthesizedAudioPath;
    }

    /**
     * This object's three fields must be non-null, which the no-argument constructor does not
     * ensure; a null field here throws NullPointerException, while null fields on the other object
     * just make the result false.
     */
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return b;
        }
        boolean b2 = false;
        if (o instanceof TtsRequest) {
            final TtsRequest tts = (TtsRequest) o;
            if (this.voiceId.equals(tts.voiceId)) {
                if (this.text.equals(tts.text)) {
                    if (this.synthesizedAudioPath.equals(tts.synthesizedAudioPath)) {
                        b2 = b;
                    }
                }
            }
        }
        return b2;
    }

    public final int hashCode() {
        // Starts from 0xF4243, which is 1000003, xored with the voice id hash, then multiplies by
        // 1000003 and xors in the text and path hashes in turn; it too needs non-null fields.
        return ((this.voiceId.hashCode() ^ 0xF4243) * 1000003 ^ this.text.hashCode()) * 1000003 ^ this.synthesizedAudioPath.hashCode();
    }

    public final String toString() {
        final String voiceId = this.voiceId;
        final String text = this.text;
        final String synthesizedAudioPath = this.synthesizedAudioPath;
        // The builder is presized to the three field lengths plus 50 for the labels;
        // String.valueOf makes null fields print as null.
        return new StringBuilder(String.valueOf(voiceId).length() + 50 + String.valueOf(text).length() + String.valueOf(synthesizedAudioPath).length()).append("TtsRequest{voiceId=").append(voiceId).append(", text=").append(text).append(", synthesizedAudioPath=").append(synthesizedAudioPath).append("}").toString();
    }
}
