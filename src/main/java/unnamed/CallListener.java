/*
 * DialerCallListener2 forwards one call's held, unheld, merged, disconnected, state, conference
 * and Wi-Fi events to these methods for every registered listener; onCallsChanged carries no call.
 */
package unnamed;

/**
 * Listener for changes to the calls of a call list.
 */
public interface CallListener {
    void onCallAdded(DialerCall dialerCall);

    void onCallRemoved(DialerCall dialerCall);

    void onCallDisconnected(DialerCall dialerCall);

    void onCallStateChanged(DialerCall call, int newState);

    void onCallConferenceChanged(DialerCall call);

    void onCallHeld(DialerCall newHeldCall);

    void onCallsChanged();

    void onCallUnheld(DialerCall newHeldCall);

    void onCallMerged(DialerCall call);

    void onPrimaryCallChanged(CallList callList);

    void onInternationalCallOnWifi(DialerCall call);
}
