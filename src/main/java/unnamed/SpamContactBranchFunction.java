/*
 * Decides how to check a number once it is known whether the number is a contact. Contacts resolve
 * straight to NOT_SPAM with no remote lookup. For other numbers a lookup runs on the lookup
 * executor. Once both that lookup and the separately started contact-check future succeed,
 * SpamLookupResultCallable runs on the callback executor to produce the final status.
 */
package unnamed;

final class SpamContactBranchFunction implements AsyncFunction<Boolean, SpamStatus> {
    private final GcoreSpam spam;
    private final String number;
    private final ListenableFuture<String> contactCheck;

    public SpamContactBranchFunction(GcoreSpam spam, String number, ListenableFuture<String> contactCheck) {
        this.spam = spam;
        this.number = number;
        this.contactCheck = contactCheck;
    }

    @Override
    public ListenableFuture<SpamStatus> apply(Boolean isContact) {
        GcoreSpam spam = this.spam;
        String number = this.number;
        ListenableFuture<String> contactCheck = this.contactCheck;
        // Unboxes isContact, so a null input throws NullPointerException.
        if (isContact) {
            LogBuilder logBuilder = (LogBuilder) GcoreSpam.logger.atDebug();
            logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "lambda$checkSpamStatus$4", 230, "GcoreSpam.java");
            logBuilder.log("Number is in user contacts so skipping gcorespam check");
            return Futures.immediateFuture(GcoreSpam.NOT_SPAM);
        } else {
            LogBuilder logBuilder = (LogBuilder) GcoreSpam.logger.atDebug();
            logBuilder.withInjectedLogSite("com/android/dialer/spam/gcore/GcoreSpam", "lambda$checkSpamStatus$4", 234, "GcoreSpam.java");
            logBuilder.log("Number is not in user contacts so calling gcorespam check");
            ListenableFuture<ProtoMessage> lookupFuture = spam.lookupExecutor.submit(Callables.wrapCallable(new SpamLookupCallable(spam, number)));
            // whenAllSucceed runs the callable only if both futures succeed, and otherwise the
            // returned future fails. This makes sure both are done when SpamLookupResultCallable
            // calls Futures.getDone on them. The lookup future goes in as its sipHeaders argument
            // and contactCheck as its number argument.
            ListenableFuture<SpamStatus> spamStatusFuture = FutureTransforms.whenAllSucceed(lookupFuture, contactCheck).callAsync(Callables.wrapAsyncCallable(new SpamLookupResultCallable(spam, lookupFuture, contactCheck)), spam.callbackExecutor);
            return spamStatusFuture;
        }
    }
}
