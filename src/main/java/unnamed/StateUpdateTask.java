/*
 * Runs on CallEventDriver's sequential executor with one snapshot. Each pass asks the current
 * state for its successor, logs the move, stores the successor in the driver and calls its enter.
 */
package unnamed;

import java.util.Optional;

/** Moves the driver through states until the current state has no next state for the snapshot. */
final class StateUpdateTask implements Runnable {
  private final CallEventDriver driver;
  private final CallStateSnapshot snapshot;

  public StateUpdateTask(
      CallEventDriver driver,
      CallStateSnapshot snapshot) {
    this.driver = driver;
    this.snapshot = snapshot;
  }

  @Override
  public void run() {
    CallEventDriver driver = this.driver;
    CallStateSnapshot snapshot = this.snapshot;
    // Every pass uses the same snapshot, so the loop ends only when some state returns empty for
    // it; states that always return a successor, such as ANSWERED, are passed through in one run.
    while (true) {
      Optional nextState = driver.state.getNextState(snapshot);
      if (!nextState.isPresent()) return;
      CallEventState unwrapped = (CallEventState) nextState.get();
      LogBuilder logApi = CallEventDriver.LOG.atInfo();
      logApi.withInjectedLogSite(
          "com/android/dialer/incall/core/call/events/impl/CallEventDriver",
          "lambda$updateState$0", 65, "CallEventDriver.java");
      // The assignment below comes before enter, so driver.state already points at the new state
      // while its enter runs.
      logApi.log("state %s -> %s", driver.state.getName(), unwrapped.getName());
      (driver.state = unwrapped).enter();
    }
  }
}
