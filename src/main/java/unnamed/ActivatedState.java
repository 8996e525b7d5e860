/*
 * Marks the call as disconnecting and notifies ActivatedEventProvider listeners through
 * StateListenerFactory when entered, then stays put as long as Telecom reports ACTIVE.
 */
package unnamed;

import java.util.Optional;

public final class ActivatedState implements CallEventState {
  private final CallFlagsTracker flagsTracker;
  private final BindingProvider stateProvider;
  private final CallEventSender sender;

  public ActivatedState(
      CallEventSender sender,
      CallFlagsTracker flagsTracker,
      BindingProvider stateProvider) {
    this.sender = sender;
    this.flagsTracker = flagsTracker;
    this.stateProvider = stateProvider;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    // Empty stops StateUpdateTask's loop here; any other Telecom state hands over to whatever
    // state stateProvider supplies.
    if (snapshot.telecomState == CallState.ACTIVE) {
      return Optional.empty();
    }
    return Optional.of((CallEventState) stateProvider.a());
  }

  @Override
  public void enter() {
    // The flag is set, and its update propagated, before any listener is called.
    flagsTracker.setDisconnectingFlag(true);
    sender.sendEvent(StateListenerFactory.INSTANCE);
  }

  @Override
  public String getName() {
    return "ACTIVATED";
  }
}
