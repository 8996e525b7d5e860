/*
 * Receives two CallState2 values and the CallList on each state change.
 */
package unnamed;

public interface CallStateChangeListener {
    void onStateChanged(CallState2 callState2, CallState2 callState22, CallList callList);
}
