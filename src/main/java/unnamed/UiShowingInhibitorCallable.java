/*
 * Decides whether to inhibit the notification for one call. It returns the shared inhibitor with
 * code 3 when the UI flag is on and the call, looked up by id in CallList, is disconnecting or on
 * hold; otherwise it returns an empty Optional.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

final class UiShowingInhibitorCallable implements Callable {
    private final String callId;
    private final UiFlagAccessor uiFlagAccessor;

    public UiShowingInhibitorCallable(String callId, UiFlagAccessor uiFlagAccessor) {
        this.callId = callId;
        this.uiFlagAccessor = uiFlagAccessor;
    }

    @Override
    public final Object call() {
        String callId = this.callId;
        UiFlagAccessor uiFlagAccessor = this.uiFlagAccessor;
        DialerCall call = CallList.getInstance().getCallById(callId);
        // A call id not found in the list logs a warning and yields empty instead of throwing.
        if (call == null) {
            LogBuilder logBuilder = (LogBuilder) RevelioProducerModuleLogger.LOGGER.atWarning();
            logBuilder.withLogSite("com/android/dialer/revelio/impl/tidepods/service/RevelioProducerModule", "lambda$produceRevelioUiShowingNotificationInhibitor$1", 76, "RevelioProducerModule.java");
            logBuilder.log("Call is null.");
        } else if (uiFlagAccessor.isEnabled() && (CallStateUtil.isCallDisconnecting(call) || CallStateUtil.isCallOnHold(call))) {
            return Optional.of(ReplyActionType.REPLY_ACTION_TYPE);
        }
        return Optional.empty();
    }
}
