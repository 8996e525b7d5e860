/*
 * Chooses the SIP-header step for a call from the result of a contact check: known contacts get an
 * already completed empty string, others start a header fetch from the call details.
 */
package unnamed;

import android.telecom.Call;

final class ContactCheckFunction implements AsyncFunction<Boolean, String> {
    private final Call.Details details;
    private final GcoreSpam spam;

    public ContactCheckFunction(GcoreSpam spam, Call.Details details) {
        this.spam = spam;
        this.details = details;
    }

    @Override
    public ListenableFuture<String> apply(Boolean contactExists) {
        GcoreSpam spam = this.spam;
        Call.Details details = this.details;
        // The empty-string future is already complete, so no fetch runs for contacts.
        return contactExists.booleanValue() ? Futures.immediateFuture("") : spam.callDetailsChecker.fetchSipHeaders(details);
    }
}
