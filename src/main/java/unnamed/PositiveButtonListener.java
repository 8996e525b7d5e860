/*
 * Handles the positive dialog button. It builds a SpamCheckResult from the record's name, contact
 * URI and spam flag, and wraps it in an AccountInfoMessage of type 2. It stores that message with
 * insertOrReplace keyed by the phone number, then runs PositiveFeedbackCallback on the callbacks
 * executor, logging any failure. The dialog is dismissed and the snackbar shown immediately.
 */
package unnamed;

public final class PositiveButtonListener implements EventHandler {
    final CallerIdFeedbackDialogFragmentPeer peer;

    public PositiveButtonListener(CallerIdFeedbackDialogFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final EventResult handle(Event2 event) {
        PositiveButtonClickedEvent positiveEvent = (PositiveButtonClickedEvent) event;

        CallerIdFeedbackDialogFragmentPeer peer = this.peer;
        LogBuilder readStoragePermissionInputFlags = (LogBuilder) peer.logger.atInfo();
        readStoragePermissionInputFlags.withInjectedLogSite("com/android/dialer/calleridfeedback/impl/ui/CallerIdFeedbackDialogFragmentPeer", "onPositiveButtonClicked", 73, "CallerIdFeedbackDialogFragmentPeer.java");
        readStoragePermissionInputFlags.log("Inserting good caller ID feedback in the database.");

        FutureErrors transactions = peer.transactions;
        FeedbackCallbacks callbacks = peer.callbacks;
        CallerIdFeedbackRecord request = peer.request;

        CallerIdFeedbackDatabase database = callbacks.database;
        // A missing phone number message falls back to the default instance, so label is read from
        // defaults instead of dereferencing null.
        ProtoMessage phoneNumberMessage = request.phoneNumber;
        if (phoneNumberMessage == null) {
            phoneNumberMessage = ProtoMessage.DEFAULT_INSTANCE;
        }
        String phoneNumber = phoneNumberMessage.label;

        PhoneLookupRecord feedbackInfoRecord = request.feedbackInfo;
        if (feedbackInfoRecord == null) {
            feedbackInfoRecord = PhoneLookupRecord.DEFAULT_INSTANCE;
        }

        MessageBuilder spamCheckResultBuilder = SpamCheckResult.DEFAULT_INSTANCE.newBuilder();

        String nameValue = feedbackInfoRecord.displayName;

        // If the builder's message was already handed out by build, copyOnWrite swaps in a copy
        // first, so fields are never written into a built message.
        if (spamCheckResultBuilder.isBuilt) {
            spamCheckResultBuilder.copyOnWrite();
            spamCheckResultBuilder.isBuilt = false;
        }

        SpamCheckResult spamCheckResultMessage = (SpamCheckResult) spamCheckResultBuilder.message;
        // getClass() throws NullPointerException if displayName is null, which serves as a null
        // check before the assignment.
        nameValue.getClass();

        // Presence bits build up in a local variable: 1 goes with name, 8 with the contact URI and
        // 2 with resultCode. For a spam record the final bitField0 is 1|8|2 = 11; otherwise it is
        // 9.
        int bitField0 = spamCheckResultMessage.bitField0;
        bitField0 |= 1;

        spamCheckResultMessage.name = nameValue;
        String contactUri = feedbackInfoRecord.contactUri;
        // As above, this dereference rejects a null contactUri before it is stored.
        contactUri.getClass();

        int bitField1 = bitField0;
        bitField1 |= 8;

        spamCheckResultMessage.bitField0 = bitField1;
        spamCheckResultMessage.message = contactUri;

        // resultCode 2 and its bit are set only for spam records. Non-spam results leave
        // resultCode at its default with bit 2 clear.
        if (feedbackInfoRecord.isSpam) {
            spamCheckResultMessage.resultCode = 2;

            bitField1 |= 2;
            spamCheckResultMessage.bitField0 = bitField1;
        }

        SpamCheckResult spamResultValue = (SpamCheckResult) spamCheckResultBuilder.build();
        long createdAtMillis = request.createdAtMillis;

        MessageBuilder accountInfoBuilder = AccountInfoMessage.DEFAULT_INSTANCE.newBuilder();

        AccountInfoMessage accountInfoMessage;
        if (accountInfoBuilder.isBuilt) {
            accountInfoBuilder.copyOnWrite();
            accountInfoBuilder.isBuilt = false;
        }
        accountInfoMessage = (AccountInfoMessage) accountInfoBuilder.message;
        // This null check runs before the built result is stored as the payload.
        spamResultValue.getClass();
        accountInfoMessage.payload = spamResultValue;
        accountInfoMessage.type = 2;


        AccountInfoMessage accountInfoValue = (AccountInfoMessage) accountInfoBuilder.build();

        PositiveFeedbackCallback positiveFeedbackCallback = new PositiveFeedbackCallback(callbacks, request);

        // insertOrReplace runs first, and the callback runs on callbacks.executor only after it
        // succeeds. logOnFailure records an error from either stage.
        transactions.logOnFailure(ChainedFuture.from(database.insertOrReplace(phoneNumber, accountInfoValue, createdAtMillis))
                .transform(positiveFeedbackCallback, callbacks.executor));

        peer.fragment.dismiss();
        peer.showSnackBar(R.string.question_feedback_submitted);

        return EventResult.CONSUMED;
    }
}
