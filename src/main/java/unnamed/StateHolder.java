/*
 * Mutable box for a CallFlowState2, read by the start functions as the previous state.
 */
package unnamed;

final class StateHolder {
    public CallFlowState2 state;

    public StateHolder() {
    }
}
