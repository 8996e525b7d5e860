/*
 * Returns an Optional holding SpeakerButtonInhibitor.INSTANCE while the call with the given id is
 * dialing, and returns empty in every other case.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class SpeakerButtonInhibitorCallable implements Callable {
    private final CallProvider callProvider;
    private final String callId;

    public SpeakerButtonInhibitorCallable(CallProvider callProvider, String callId) {
        this.callProvider = callProvider;
        this.callId = callId;
    }

    @Override
    public final Object call() {
        CallProvider callProvider = this.callProvider;
        // A present value from getIfEnabled() skips the whole check and gives empty, so the call
        // list is not read at all.
        if (!callProvider.getIfEnabled().isPresent()) {
            DialerCall call = CallManager.getCallList().getCallById(callId);
            // A missing call is only logged as a warning and then falls through to the empty
            // result.
            if (call == null) {
                LogBuilder loggingApi = (LogBuilder) CallScreenProducerModule.LOGGER.atWarning();
                loggingApi.withInjectedLogSite(
                        "com/android/incallui/callscreen/impl/tidepods/service/CallScreenProducerModule",
                        "lambda$produceNotificationSpeakerButtonInhibitor$5",
                        183,
                        "CallScreenProducerModule.java");
                loggingApi.log("Call is null");
            } else if (CallStateUtil.isCallDialing(call)) {
                return Optional.of(SpeakerButtonInhibitor.INSTANCE);
            }
        }
        return Optional.empty();
    }
}
