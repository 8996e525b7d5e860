/*
 * Maps a TimeoutException to a CallSession verdict carrying targetType 11 and presence bit 8,
 * logging the timeout at severe level first.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

final class TimeoutVerdictFunction implements Function {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    static final Function INSTANCE = new TimeoutVerdictFunction();

    private TimeoutVerdictFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        TimeoutException e = (TimeoutException) obj;
        LogBuilder logApi = (LogBuilder) EmbeddingSpamImpl.logger.atSevere();
        // Attaches the exception's cause, not the exception itself, to the log entry.
        logApi.withCause(e.getCause());
        logApi.X("com/android/dialer/embeddingspam/impl/EmbeddingSpamImpl", "lambda$getAudioCallSpamVerdict$1", 87, "EmbeddingSpamImpl.java");
        logApi.q("Revelio embedding spam detection timed out!");
        MessageBuilder builder = CallSession.defaultInstance.n();
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ((CallSession) builder.b).targetType = 11;
        CallSession callSession = (CallSession) builder.b;
        callSession.presenceBits |= 8;
        return (CallSession) builder.build();
    }
}
