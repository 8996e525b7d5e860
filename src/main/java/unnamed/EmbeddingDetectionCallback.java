/*
 * Finishing step for embedding spam detection: it logs completion, stores the milliseconds elapsed
 * since startTime in the state's conversationCount, and returns the CallSession input unchanged so
 * later steps receive it.
 */
package unnamed;

final class EmbeddingDetectionCallback implements Function {
    private final CallScreenState2 state;
    private final long startTime;

    public EmbeddingDetectionCallback(CallScreenState2 state, long startTime) {
        super();
        this.state = state;
        this.startTime = startTime;
    }

    @Override  // unnamed.Function2
    public final Object apply(Object object) {
        CallScreenState2 state = this.state;
        long startTime = this.startTime;
        CallSession result = (CallSession) object;
        LogBuilder logApi = (LogBuilder) CallScreenState2.logger.atInfo();
        logApi.X("com/android/incallui/callscreen/impl/callmanager/CallScreenState", "lambda$detectEmbeddingSpam$20",
                1566, "CallScreenState.java");
        logApi.q("embedding detection complete, setting on CallScreenCall");
        // The current time comes from the state's clock, so startTime has to be read from the same
        // clock; e.g. a start of 1000 and a current time of 1350 store 350.
        state.conversationCount = state.clock.currentTimeMillis() - startTime;
        return result;
    }
}
