package unnamed;

final class LogCallAudioFailure implements rvx {
    static final rvx INSTANCE = new LogCallAudioFailure();

    private LogCallAudioFailure() {
    }

    /**
     * Turns any exception into a null result, so the failure is logged, not rethrown.
     */
    @Override
    public final Object a(Object obj) {
        Exception exc = (Exception) obj;
        sgq logBuilder = (sgq) CallRecordingImpl.LOGGER.b();
        logBuilder.W(exc);
        logBuilder.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$callAudioExists$7", 262, "CallRecordingImpl.java");
        logBuilder.q("failed to get call audio");
        return null;
    }
}
