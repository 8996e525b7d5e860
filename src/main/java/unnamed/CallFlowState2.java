/*
 * Call flow lifecycle states, with -ING states used between stable ones.
 */
package unnamed;

enum CallFlowState2 {
    INITIALIZED,
    STARTING,
    STARTED,
    PAUSING,
    PAUSED,
    STOPPING,
    STOPPED
}
