/*
 * Lifecycle states of the call flow; ForkedIncomingCallFlowManager's static table decides which
 * moves between them are allowed.
 */
package unnamed;

enum CallFlowState{INITIALIZED,STARTING,STARTED,PAUSING,PAUSED,STOPPING,STOPPED;}
