package unnamed;

import java.util.Optional;

/**
 * One state of a call's event state machine (added, ringing, connected, active …). The driver
 * asks the current state for the next one on every snapshot of the call and enters it.
 */
public interface CallEventState {
  /** The state to move to for this snapshot, or empty to stay in this one. */
  Optional getNextState(CallStateSnapshot snapshot);

  /** Runs once when the driver moves into this state. */
  void enter();

  /** The state's name, for logs. */
  String getName();
}
