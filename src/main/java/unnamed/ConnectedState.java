/*
 * Sets the answering flag and notifies ConnectedEventProvider listeners when entered, then hands
 * straight over to the state from stateProvider.
 */
package unnamed;

import java.util.Optional;

public final class ConnectedState implements CallEventState {
  private final CallFlagsTracker flagsTracker;
  private final BindingProvider stateProvider;
  private final CallEventSender sender;

  public ConnectedState(
      CallEventSender sender,
      CallFlagsTracker flagsTracker,
      BindingProvider stateProvider) {
    this.sender = sender;
    this.flagsTracker = flagsTracker;
    this.stateProvider = stateProvider;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    // The snapshot is ignored and a state is always returned, so StateUpdateTask passes through
    // this state within the same run.
    return Optional.of((CallEventState) stateProvider.a());
  }

  @Override
  public void enter() {
    flagsTracker.setAnsweringFlag(true);
    sender.sendEvent(ConnectedListenerFactory.INSTANCE);
  }

  @Override
  public String getName() {
    return "CONNECTED";
  }
}
