/*
 * Runs after negative feedback has been written. It logs the negative user-action event, signals
 * completion, and returns the future of saving the request with code 3.
 */
package unnamed;

final class NegativeFeedbackCallback implements Function {
    private final FeedbackCallbacks peer;
    private final CallerIdFeedbackRecord request;

    public NegativeFeedbackCallback(FeedbackCallbacks peer, CallerIdFeedbackRecord request) {
        this.peer = peer;
        this.request = request;
    }

    @Override
    public final ListenableFuture apply(Object unused) {
        FeedbackCallbacks callbacks = this.peer;
        CallerIdFeedbackRecord request = this.request;


        // The input is cast to Void, so the previous stage must complete with null.
        Void nullArg = (Void) unused;

        callbacks.eventLogger.log(CallEventType.USER_ACTION_NEGATIVE_CALLER_ID_FEEDBACK);
        callbacks.completionNotifier.notifyComplete();

        // Returning the save future makes the transformed chain complete only when the save does.
        ListenableFuture saveFeedbackFuture = callbacks.feedbackSaver.save(request, 3);

        return saveFeedbackFuture;
    }
}
