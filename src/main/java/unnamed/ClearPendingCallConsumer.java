/*
 * Clears a PendingCallImpl. If a DialerCall was given, any stored extra value is passed on as a
 * timestamp for that call's tracker. Then the pending flag is reset and the extra is emptied.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

final class ClearPendingCallConsumer implements Consumer {
    private final DialerCall call;

    public ClearPendingCallConsumer(DialerCall dialerCall) {
        this.call = dialerCall;
    }

    @Override
    public final void accept(Object obj) {
        DialerCall dialerCall = this.call;
        PendingCallImpl pendingCall = (PendingCallImpl) obj;
        Logger5 logger5 = InCallPresenter.logger;
        if (dialerCall != null) {
            ((Optional) pendingCall.optionalExtra.get()).ifPresent(new SetTimestampIfUnsetConsumer(dialerCall));
        }
        // getAndSet(false) both clears the flag and reports whether it was set, so the message is
        // logged only for a call that was actually pending.
        if (pendingCall.pending.getAndSet(false)) {
            LogBuilder logBuilder = (LogBuilder) PendingCallImpl.LOGGER.atInfo();
            logBuilder.withLogSite("com/android/dialer/pendingcall/impl/PendingCallImpl", "clearPendingCall", 101,
                    "PendingCallImpl.java");
            logBuilder.log("pending call cleared");
        }
        pendingCall.optionalExtra.set(Optional.empty());
    }
}
