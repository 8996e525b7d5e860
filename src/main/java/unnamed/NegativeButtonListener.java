/*
 * Handles the negative dialog button. It looks up existing feedback for the phone number, adds a
 * caller ID feedback entry once that lookup completes, and then runs NegativeFeedbackCallback on
 * the callbacks executor, logging any failure. The dialog is dismissed and the snackbar shown
 * right away, without waiting for the database work.
 */
package unnamed;

public final class NegativeButtonListener implements EventHandler {
    final CallerIdFeedbackDialogFragmentPeer peer;

    public NegativeButtonListener(CallerIdFeedbackDialogFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final EventResult handle(Event2 event) {
        // Casting throws ClassCastException if any other event type is routed here.
        NegativeEvent negativeEvent = (NegativeEvent) event;

        CallerIdFeedbackDialogFragmentPeer peer = this.peer;
        LogBuilder readStoragePermissionInputFlags = (LogBuilder) peer.logger.atInfo();
        readStoragePermissionInputFlags.withInjectedLogSite("com/android/dialer/calleridfeedback/impl/ui/CallerIdFeedbackDialogFragmentPeer", "onNegativeButtonClicked", 83, "CallerIdFeedbackDialogFragmentPeer.java");
        readStoragePermissionInputFlags.log("Inserting bad caller ID feedback in the database.");

        FutureErrors transactions = peer.transactions;
        FeedbackCallbacks callbacks = peer.callbacks;
        CallerIdFeedbackRecord request = peer.request;

        CallerIdFeedbackDatabase database = callbacks.database;
        ProtoMessage phoneNumberMessage = request.phoneNumber;
        // A missing phone number message falls back to the default instance, so label is read from
        // defaults instead of dereferencing null.
        if (phoneNumberMessage == null) {
            phoneNumberMessage = ProtoMessage.DEFAULT_INSTANCE;
        }
        String phoneNumber = phoneNumberMessage.label;

        PhoneLookupRecord feedbackInfoRecord = request.feedbackInfo;
        if (feedbackInfoRecord == null) {
            feedbackInfoRecord = PhoneLookupRecord.DEFAULT_INSTANCE;
        }
        String displayName = feedbackInfoRecord.displayName;
        long createdAtMillis = request.createdAtMillis;

        // The lookup result feeds AddCallerIdFeedbackFn on the database executor, so the add step
        // starts only after findFeedbackInfo completes.
        ChainedFuture chainedFuture1 = ChainedFuture.from(database.findFeedbackInfo(phoneNumber));

        AddCallerIdFeedbackFn addCallerIdFeedbackFn = new AddCallerIdFeedbackFn(database, displayName, phoneNumber, createdAtMillis);

        ChainedFuture chainedFuture2 = ChainedFuture.from(chainedFuture1.transformAsync(addCallerIdFeedbackFn, database.executor));

        NegativeFeedbackCallback negativeFeedbackCallback = new NegativeFeedbackCallback(callbacks, request);

        // logOnFailure only records failures. The chain runs in the background while the handler
        // returns.
        transactions.logOnFailure(chainedFuture2.transform(negativeFeedbackCallback, callbacks.executor));

        peer.fragment.dismiss();
        peer.showSnackBar(R.string.question_feedback_answer_no_label);

        return EventResult.CONSUMED;
    }
}
