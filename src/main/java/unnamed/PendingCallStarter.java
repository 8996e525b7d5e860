/*
 * Applied to a PendingCallImpl, decides whether a captured outgoing-call intent opens the in-call
 * screen as a pending call. It checks, in order, for a dialed MMI code, an existing InCallService
 * and an already pending call, and each of these stops it. Otherwise it claims the pending flag,
 * records the callee id and the dialed number in the target's atomic references, and then starts
 * the in-call activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

final class PendingCallStarter implements Consumer {
  private final Intent intent;

  public PendingCallStarter(Intent value) {
    this.intent = value;
  }

  @Override
  public final void accept(Object object) {
    Intent intent = this.intent;
    PendingCallImpl pendingCall = (PendingCallImpl) object;
    LogBuilder logBuilder = (LogBuilder) PendingCallImpl.LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/pendingcall/impl/PendingCallImpl", "startInCallActivityWithPendingCall", 52, "PendingCallImpl.java");
    logBuilder.log("startInCallActivityWithPendingCall");
    // Numbers starting with '*' or '#' are MMI codes.
    if (intent.getData() != null && intent.getData().getSchemeSpecificPart().matches("^(\\*|\\#)(.+)$")) {
      LogBuilder mmiLogBuilder = (LogBuilder) PendingCallImpl.LOGGER.atInfo();
      mmiLogBuilder.withInjectedLogSite("com/android/dialer/pendingcall/impl/PendingCallImpl", "startInCallActivityWithPendingCall", 58, "PendingCallImpl.java");
      mmiLogBuilder.log("not launching PendingCall, user dialed a MMI code");
      return;
    }
    if (pendingCall.callManager.inCallService.isPresent()) {
      LogBuilder serviceLogBuilder = (LogBuilder) PendingCallImpl.LOGGER.atWarning();
      serviceLogBuilder.withInjectedLogSite("com/android/dialer/pendingcall/impl/PendingCallImpl", "startInCallActivityWithPendingCall", 63, "PendingCallImpl.java");
      serviceLogBuilder.log("already has InCallService");
      return;
    }
    // getAndSet claims the flag atomically, so among concurrent callers only the first continues;
    // the earlier returns leave the flag unset.
    if (pendingCall.pending.getAndSet(true)) {
      LogBuilder pendingLogBuilder = (LogBuilder) PendingCallImpl.LOGGER.atWarning();
      pendingLogBuilder.withInjectedLogSite("com/android/dialer/pendingcall/impl/PendingCallImpl", "startInCallActivityWithPendingCall", 68, "PendingCallImpl.java");
      pendingLogBuilder.log("already has pending call");
      return;
    }
    AtomicReference atomicReference = pendingCall.state;
    Bundle bundleExtra = intent.getBundleExtra("android.telecom.extra.OUTGOING_CALL_EXTRAS");
    // A missing extras bundle and a missing callee id both fall back to the default instance, so
    // some callee id is always stored.
    atomicReference.set(
        bundleExtra == null
            ? CalleeIdMessage.DEFAULT_INSTANCE
            : (CalleeIdMessage) DialerUtils2.getCalleeIdFromBundle(bundleExtra).orElse(CalleeIdMessage.DEFAULT_INSTANCE));
    // Without intent data, the stored number is left unchanged.
    if (intent.getData() != null) {
      pendingCall.number.set(intent.getData().getSchemeSpecificPart());
    }
    pendingCall.context.startActivity(InCallActivityIntents.createIntent(pendingCall.context, false, true, true));
  }
}
