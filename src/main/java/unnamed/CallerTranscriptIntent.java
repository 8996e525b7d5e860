/*
 * A CallerEvent variant, sequence number 1, that carries caller transcript args. It is equal to
 * any CallerEvent with the same number and equal transcript args, and hashCode and toString use
 * only the transcript.
 */
package unnamed;

public final class CallerTranscriptIntent extends BaseCallerIntent {
    private final CallerTranscriptArgs transcript;

    public CallerTranscriptIntent(CallerTranscriptArgs callerTranscript) {
        this.transcript = callerTranscript;
    }

    @Override
    public final CallerTranscriptArgs getTranscriptArgs() {
        return transcript;
    }

    @Override
    public final int getSequenceNumber() {
        // Number 1 marks the transcript variant; getPlayedMessageArgs stays inherited and throws
        // UnsupportedOperationException.
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CallerEvent) {
            CallerEvent wrapper = (CallerEvent) obj;
            // The number check comes first and && short-circuits. A PlayedAvatarMessageIntent,
            // with number 2, therefore returns false without calling getTranscriptArgs, which
            // would throw for it.
            return wrapper.getSequenceNumber() == getSequenceNumber() && transcript.equals(wrapper.getTranscriptArgs());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the transcript, which is the only part equals compares beyond the fixed
        // sequence number.
        return transcript.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(transcript);
        // 31 is the length of "CallerIntent{" (13) + "callerTranscript=" (17) + "}" (1).
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(valueOf).length() + 31);
        stringBuilder.append("CallerIntent{");
        stringBuilder.append("callerTranscript=");
        stringBuilder.append(valueOf);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
