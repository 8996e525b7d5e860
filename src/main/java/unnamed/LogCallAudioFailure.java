/*
 * Fallback for a failed call-audio lookup: logs the exception with its cause at severe level, then
 * returns null so the failure becomes an empty result.
 */
package unnamed;

final class LogCallAudioFailure implements Function {
    static final Function INSTANCE = new LogCallAudioFailure();

    private LogCallAudioFailure() {
    }

    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        LogBuilder logBuilder = (LogBuilder) CallRecordingImpl.LOGGER.atSevere();
        logBuilder.withCause(exc);
        logBuilder.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$callAudioExists$7", 262, "CallRecordingImpl.java");
        logBuilder.q("failed to get call audio");
        return null;
    }
}
