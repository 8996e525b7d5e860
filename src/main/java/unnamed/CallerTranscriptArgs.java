/*
 * Holds one speech transcript result as a value: the text, whether it is final, an optional
 * confidence, latency, audio data and transcription type, and the time the result was received.
 * The time field is private and is set only by the all-args constructor. All seven fields are
 * compared and hashed in declaration order using the 1000003 multiply-and-xor scheme.
 */
package unnamed;

import java.util.Optional;

public final class CallerTranscriptArgs {
    public String transcript;
    public boolean isFinal;
    public Optional confidence;
    public Optional latencyMs;
    public Optional audioData;
    private long resultReceivedTime;
    public Optional transcriptionType;

    /**
     * Leaves the transcript and the Optionals null; equals and hashCode dereference them, so they
     * must be set first.
     */
    public CallerTranscriptArgs() {
    }

    public CallerTranscriptArgs(String transcript, boolean isFinal, Optional confidence, Optional latencyMs, Optional audioData, long resultReceivedTime, Optional transcriptionType) {
        this.transcript = transcript;
        this.isFinal = isFinal;
        this.confidence = confidence;
        this.latencyMs = latencyMs;
        this.audioData = audioData;
        this.resultReceivedTime = resultReceivedTime;
        this.transcriptionType = transcriptionType;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CallerTranscriptArgs)) {
            return false;
        }
        CallerTranscriptArgs callerTranscriptArgs = (CallerTranscriptArgs) obj;
        // Optionals compare by content, so two empty values match, and so do two Optionals holding
        // equal values.
        if (this.transcript.equals(callerTranscriptArgs.transcript) && this.isFinal == callerTranscriptArgs.isFinal && this.confidence.equals(callerTranscriptArgs.confidence) && this.latencyMs.equals(callerTranscriptArgs.latencyMs) && this.audioData.equals(callerTranscriptArgs.audioData) && this.resultReceivedTime == callerTranscriptArgs.resultReceivedTime && this.transcriptionType.equals(callerTranscriptArgs.transcriptionType)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int isFinalHash;
        int hashCode = (this.transcript.hashCode() ^ 1000003) * 1000003;
        if (this.isFinal) {
            isFinalHash = 1231;
        } else {
            isFinalHash = 1237;
        }
        // Multiplication binds tighter than ^, so the unparenthesised audioData step still follows
        // the (h * 1000003) ^ field pattern.
        int optionalsHash = ((((((hashCode ^ isFinalHash) * 1000003) ^ this.confidence.hashCode()) * 1000003) ^ this.latencyMs.hashCode()) * 1000003 ^ this.audioData.hashCode()) * 1000003;
        long receivedTime = this.resultReceivedTime;
        // The long is folded into an int by xoring its high and low halves, as Long.hashCode does.
        // For example, 4294967301 (2^32 + 5) gives 4294967300 after the xor, which casts to 4.
        return (((optionalsHash ^ ((int) (receivedTime ^ (receivedTime >>> 32)))) * 1000003) ^ this.transcriptionType.hashCode());
    }

    public final String toString() {
        String transcriptText = this.transcript;
        boolean finalResult = this.isFinal;
        String confidenceText = String.valueOf(this.confidence);
        String latencyText = String.valueOf(this.latencyMs);
        String audioDataText = String.valueOf(this.audioData);
        long receivedTime = this.resultReceivedTime;
        String transcriptionTypeText = String.valueOf(this.transcriptionType);
        // String.valueOf counts a null transcript as the four characters of null, matching what
        // append writes; 146 is added for the fixed labels and the boolean and long values.
        StringBuilder sb = new StringBuilder(String.valueOf(transcriptText).length() + 146 + confidenceText.length() + latencyText.length() + audioDataText.length() + transcriptionTypeText.length());
        sb.append("CallerTranscriptArgs{transcript=");
        sb.append(transcriptText);
        sb.append(", isFinal=");
        sb.append(finalResult);
        sb.append(", confidence=");
        sb.append(confidenceText);
        sb.append(", latencyMs=");
        sb.append(latencyText);
        sb.append(", audioData=");
        sb.append(audioDataText);
        sb.append(", resultReceivedTime=");
        sb.append(receivedTime);
        sb.append(", transcriptionType=");
        sb.append(transcriptionTypeText);
        sb.append("}");
        return sb.toString();
    }

}
