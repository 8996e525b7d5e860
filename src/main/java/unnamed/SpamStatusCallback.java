/*
 * Handles the spam-status lookup for one call. When the call's dialer state is 5 or 6, it logs a
 * primary incoming-call event and hands any STIR/SHAKEN classification to
 * StirShakenStatusConsumer. Every success then refreshes the call in the CallList map and notifies
 * listeners. Failure is only logged.
 */
package unnamed;

import android.content.Context;

final class SpamStatusCallback implements FutureCallback {
    final CallList callList;
    final DialerCall call;
    final Context context;

    public SpamStatusCallback(CallList callList, DialerCall call, Context context) {
        this.callList = callList;
        this.call = call;
        this.context = context;
    }

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder withCause = (LogBuilder) CallList.LOGGER.atWarning();
        withCause.withCause(th);
        withCause.withInjectedLogSite("com/android/incallui/call/CallList$1", "onFailure", 231, "CallList.java");
        withCause.log("unable to query spam status");
    }

    @Override
    public final void onSuccess(Object obj) {
        SpamStatus status = (SpamStatus) obj;
        boolean z = this.call.getDialerState() == 5 || this.call.getDialerState() == 6;
        int spamStatus = status.getSpamStatus();
        if (z) {
            ContactEventLogger callRecorder = DialerComponentUtils.getDialerComponent(context).getCallRecorder();
            // Spam status 3 logs INCOMING_SPAM_CALL; any other value, e.g. 1, logs
            // INCOMING_NON_SPAM_CALL.
            DialerEventType dialerEventType = spamStatus == 3 ? DialerEventType.INCOMING_SPAM_CALL : DialerEventType.INCOMING_NON_SPAM_CALL;
            DialerCall dialerCall = this.call;
            callRecorder.logPrimaryEventWithDetails(dialerEventType, dialerCall.callId, dialerCall.creationTimeMillis);
            SpamMetadata spamMetadata = status.getSpamMetadata();
            // With no classification present, no secondary event is logged.
            spamMetadata.stirShakenClassification.ifPresent(new StirShakenStatusConsumer(callRecorder, this.call));
        }
        // Runs for every dialer state, not only 5 and 6.
        this.callList.updateCallInMap(this.call, this.context);
        this.callList.notifyListeners();
    }
}
