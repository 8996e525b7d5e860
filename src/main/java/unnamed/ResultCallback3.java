/*
 * Notified with the new state, the previous CallState2 and the affected DialerCall.
 */
package unnamed;

public interface ResultCallback3 {
  void onStateChanged(CallState2 state, CallState2 oldState, DialerCall call);
}
