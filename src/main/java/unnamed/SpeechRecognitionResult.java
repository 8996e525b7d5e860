/*
 * Value holder for one recognition result: its suggestions, the time it was received, and optional
 * latency, audio, transcription type and debug data. It can be copied into a builder, and it
 * compares, hashes and prints all six fields. The no-argument constructor leaves every field null.
 * After that, hashCode throws a NullPointerException, while toString prints null for each field.
 */
package unnamed;

import java.util.Optional;

public final class SpeechRecognitionResult {
    public ImmutableList suggestions;
    public Long resultReceivedTime;
    public Optional latencyMs;
    public Optional audioData;
    public Optional transcriptionType;
    public Optional debugInformation;

    public SpeechRecognitionResult() {}

    /**
     * Stores each argument as given, with no null checks, unlike the other value classes here.
     */
    public SpeechRecognitionResult(ImmutableList suggestions, Long resultReceivedTime, Optional latencyMs, Optional audioData,
            Optional transcriptionType, Optional debugInformation) {
        this.suggestions = suggestions;
        this.resultReceivedTime = resultReceivedTime;
        this.latencyMs = latencyMs;
        this.audioData = audioData;
        this.transcriptionType = transcriptionType;
        this.debugInformation = debugInformation;
    }

    public static ResultBuilder2 newBuilder() {
        // The byte array cast selects the ResultBuilder2 constructor overload that takes a byte
        // array, instead of the one toBuilder uses with a result.
        return new ResultBuilder2((byte[]) null);
    }

    public final ResultBuilder2 toBuilder() {
        return new ResultBuilder2(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpeechRecognitionResult) {
            SpeechRecognitionResult other = (SpeechRecognitionResult) o;
            // suggestions is compared through Objects2.equal, while each other field uses its own
            // equals, so a null in one of those fields on this object throws.
            if (Objects2.equal(suggestions, other.suggestions) && resultReceivedTime.equals(other.resultReceivedTime)
                    && latencyMs.equals(other.latencyMs) && audioData.equals(other.audioData)
                    && transcriptionType.equals(other.transcriptionType)
                    && debugInformation.equals(other.debugInformation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash in
        // declaration order, so equal results hash equally; int overflow simply wraps.
        return (((((suggestions.hashCode() ^ 0xf4243) * 1000003 ^ resultReceivedTime.hashCode()) * 1000003
                ^ latencyMs.hashCode()) * 1000003 ^ audioData.hashCode()) * 1000003 ^ transcriptionType.hashCode())
                * 1000003 ^ debugInformation.hashCode();
    }

    @Override
    public final String toString() {
        String suggestionsText = String.valueOf(suggestions);
        String receivedTimeText = String.valueOf(resultReceivedTime);
        String latencyText = String.valueOf(latencyMs);
        String audioText = String.valueOf(audioData);
        String typeText = String.valueOf(transcriptionType);
        String debugText = String.valueOf(debugInformation);
        // String.valueOf returns a non-null String unchanged, so these are just the lengths of the
        // texts above.
        int suggestionsLength = String.valueOf(suggestionsText).length();
        int receivedTimeLength = String.valueOf(receivedTimeText).length();
        int latencyLength = String.valueOf(latencyText).length();
        int audioLength = String.valueOf(audioText).length();
        int typeLength = String.valueOf(typeText).length();
        int debugLength = String.valueOf(debugText).length();
        // 120 is the total length of the fixed labels and braces, so the initial capacity fits the
        // whole string.
        return new StringBuilder(suggestionsLength + 120 + receivedTimeLength + latencyLength + audioLength + typeLength
                + debugLength)
                .append("SpeechRecognitionResult{suggestions=").append(suggestionsText).append(", resultReceivedTime=")
                .append(receivedTimeText).append(", latencyMs=").append(latencyText).append(", audioData=")
                .append(audioText).append(", trancriptionType=").append(typeText).append(", debugInformation=")
                .append(debugText).append("}").toString();
    }
}
