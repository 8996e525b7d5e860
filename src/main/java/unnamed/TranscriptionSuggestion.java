/*
 * Value holding one suggested transcription text and its optional confidence. The full constructor
 * and create reject a null for either field, and equals, hashCode and toString use both fields.
 * The no-argument constructor leaves both fields null.
 */
package unnamed;

import java.util.Optional;

public final class TranscriptionSuggestion {
    public String text;
    public Optional confidence;

    public TranscriptionSuggestion() {}

    public TranscriptionSuggestion(String text, Optional confidence) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        if (confidence == null) {
            throw new NullPointerException("Null confidence");
        }
        this.confidence = confidence;
    }

    public static TranscriptionSuggestion
    create(String text, Optional confidence)
    {
        return new TranscriptionSuggestion(text, confidence);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TranscriptionSuggestion) {
            TranscriptionSuggestion other = (TranscriptionSuggestion) o;
            if (text.equals(other.text) && confidence.equals(other.confidence)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same mixing as the other value classes: the text hash is XORed with a constant,
        // multiplied by 1000003, then XORed with the confidence hash.
        return (text.hashCode() ^ 0xf4243) * 1000003 ^ confidence.hashCode();
    }

    @Override
    public final String toString() {
        String text = this.text;
        String confidence = String.valueOf(this.confidence);
        int textLength = text.length();
        int confidenceLength = String.valueOf(confidence).length();
        // 43 covers the fixed labels and the closing brace, so the capacity fits the whole string.
        return new StringBuilder(textLength + 43 + confidenceLength).append("TranscriptionSuggestion{text=").append(text)
                .append(", confidence=").append(confidence).append("}").toString();
    }
}
