/*
 * Bridges one DialerCall's events to the CallList holding it. Per-call events are fanned out to
 * each CallListener in callList.listeners with this call attached. Events that may change the
 * call's record first pass through updateCallInMap, whose boolean result decides whether listeners
 * hear onCallsChanged or the call is disconnected. Merge failure, swap failure and onCallUpdated
 * do nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

final class DialerCallListener2 implements DialerCallListener {
    final CallList callList;
    private final DialerCall call;
    private final Context context;

    public DialerCallListener2(CallList callList, DialerCall call, Context context) {
        this.callList = callList;
        // Fails fast on a null call, so every forwarded event names a real call.
        Preconditions.checkNotNull(call);
        this.call = call;
        this.context = context;
    }

    @Override
    public final void onCallHeld() {
        for (CallListener callListener : (Set<CallListener>) this.callList.listeners) {
            callListener.onCallHeld(this.call);
        }
    }

    @Override
    public final void onCallUnheld() {
        for (CallListener callListener : (Set<CallListener>) this.callList.listeners) {
            callListener.onCallUnheld(this.call);
        }
    }

    @Override
    public final void onCallMerged() {
        for (CallListener callListener : (Set<CallListener>) this.callList.listeners) {
            callListener.onCallMerged(this.call);
        }
    }

    /**
     * Merge failures are neither forwarded nor logged.
     */
    @Override
    public final void onCallMergeFailed() {
    }

    @Override
    public final void onCallSwapFailed() {
    }

    @Override
    public final void onCallDisconnected() {
        for (CallListener callListener : (Set<CallListener>) this.callList.listeners) {
            callListener.onCallDisconnected(this.call);
        }
    }

    @Override
    public final void onCallsChanged() {
        // Listeners hear onCallsChanged only when updateCallInMap returns true; a false result
        // ends the event silently.
        if (this.callList.updateCallInMap(this.call, this.context)) {
            for (CallListener callListener : (Set<CallListener>) this.callList.listeners) {
                callListener.onCallsChanged();
            }
        }
    }

    @Override
    public final void onDialerCallDisconnect() {
        // The call is logged and passed to disconnectCall only when updateCallInMap returns true.
        if (this.callList.updateCallInMap(this.call, this.context)) {
            LogBuilder atInfo = (LogBuilder) CallList.LOGGER.atInfo();
            atInfo.withInjectedLogSite("com/android/incallui/call/CallList$DialerCallListenerImpl", "onDialerCallDisconnect", 1030,
                    "CallList.java");
            atInfo.log("%s", String.valueOf(this.call));
            this.callList.disconnectCall(this.call);
        }
    }

    @Override
    public final void onCallUpdated() {
    }

    @Override
    public final void onDialerCallUpdate() {
        // Unlike onCallsChanged, listeners are notified here whatever updateCallInMap returns.
        this.callList.updateCallInMap(this.call, this.context);
        this.callList.notifyListeners();
    }

    @Override
    public final void onCallStateChanged(int i) {
        for (CallListener callListener : (Set<CallListener>) this.callList.listeners) {
            // The new state i is passed through unchanged, alongside this call.
            callListener.onCallStateChanged(this.call, i);
        }
    }

    @Override
    public final void onCallConferenceChanged() {
        for (CallListener callListener : (Set<CallListener>) this.callList.listeners) {
            callListener.onCallConferenceChanged(this.call);
        }
    }

    @Override
    public final void onInternationalCallOnWifi() {
        // This event is logged before fan-out, unlike the held, merge and state events.
        LogBuilder atInfo = (LogBuilder) CallList.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/call/CallList$DialerCallListenerImpl", "onInternationalCallOnWifi", 1088,
                "CallList.java");
        atInfo.log("onInternationalCallOnWifi");
        for (CallListener callListener : (Set<CallListener>) this.callList.listeners) {
            callListener.onInternationalCallOnWifi(this.call);
        }
    }
}
