/*
 * Step of embedding spam detection that forwards the CallSession result to the state's listener.
 * It logs the listener and, when one is set, enables it exactly when the verdict taken from the
 * result's sourceType is 2. It returns null.
 */
package unnamed;

final class SpamResultListenerCallback implements Function {
    private final CallScreenState2 state;

    public SpamResultListenerCallback(CallScreenState2 state) {
        super();
        this.state = state;
    }

    @Override  // unnamed.Function2
    public final Object apply(Object object) {
        CallScreenState2 state = this.state;
        CallSession result = (CallSession) object;
        RecordingListener spamResultListener = state.listener;
        LogBuilder logApi = (LogBuilder) CallScreenState2.logger.atInfo();
        logApi.X("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "lambda$detectEmbeddingSpam$21",
                1577, "CallScreenState.java");
        logApi.log("sending result to listener %s", spamResultListener);
        if(spamResultListener != null) {
            int verdict = SourceTypeValues.g(result.sourceType);
            // Equivalent to verdict == 2: a verdict of 0, 1 or 3 gives false, and 2 gives true.
            spamResultListener.setEnabled(verdict != 0 && verdict == 2);
        }

        return null;
    }
}
