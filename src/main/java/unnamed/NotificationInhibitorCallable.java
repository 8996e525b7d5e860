/*
 * Decides whether to inhibit the call screen notification for a call, returning an Optional that
 * holds NotificationInhibitor.INSTANCE or is empty. An enabled BubbleGate returns empty at once
 * and logs at info level. Otherwise the call is looked up by id: a missing call is logged as a
 * warning and gives empty, and only an active call yields the inhibitor.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class NotificationInhibitorCallable implements Callable {
    private final Optional booleanChecker;
    private final String callId;

    public NotificationInhibitorCallable(Optional booleanChecker, String callId) {
        this.booleanChecker = booleanChecker;
        this.callId = callId;
    }

    @Override
    public final Object call() {
        LogBuilder loggingApi;
        Optional booleanCheckerRef = this.booleanChecker;
        String callIdRef = this.callId;
        // Both tests are needed. An empty Optional means there is no gate, and that case is
        // treated the same as a disabled gate.
        if (booleanCheckerRef.isPresent() && ((BubbleGate) booleanCheckerRef.get()).isEnabled()) {
            loggingApi = (LogBuilder) CallScreenProducerModule.LOGGER.atInfo();
            loggingApi.withInjectedLogSite(
                    "com/android/incallui/callscreen/impl/tidepods/service/CallScreenProducerModule",
                    "lambda$produceTidepodsNotificiationInhibitor$3",
                    153,
                    "CallScreenProducerModule.java");
            loggingApi.log("Tidepods revelio is enabled");
            return Optional.empty();
        }
        // The lookup happens when call() runs, so the result reflects the call list at that moment
        // and not when the callable was built.
        DialerCall dialerCall = CallManager.getCallList().getCallById(callIdRef);
        if (dialerCall == null) {
            loggingApi = (LogBuilder) CallScreenProducerModule.LOGGER.atWarning();
            loggingApi.withInjectedLogSite(
                    "com/android/incallui/callscreen/impl/tidepods/service/CallScreenProducerModule",
                    "lambda$produceTidepodsNotificiationInhibitor$3",
                    159,
                    "CallScreenProducerModule.java");
            loggingApi.log("Call is null.");
            return Optional.empty();
        } else if (CallStateUtil.isCallActive(dialerCall)) {
            // An existing call that is not active falls to the empty result below.
            return Optional.of(NotificationInhibitor.INSTANCE);
        } else {
            return Optional.empty();
        }
    }
}
