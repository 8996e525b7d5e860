package unnamed;

import java.util.Optional;

/**
 * State of a call that was rejected while it was being answered: its listeners hear at once that
 * it is disconnected, and it holds until Telecom reports the call as disconnected, then moves to
 * the provided state.
 */
public final class PendingHoldState implements CallEventState {
  private final CallEventSender sender;
  private final BindingProvider stateProvider;

  public PendingHoldState(CallEventSender sender, BindingProvider stateProvider) {
    this.sender = sender;
    this.stateProvider = stateProvider;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    if (snapshot.telecomState == CallState.DISCONNECTED) {
      return Optional.of((CallEventState) stateProvider.a());
    }
    return Optional.empty();
  }

  @Override
  public void enter() {
    sender.sendEvent(DisconnectedListenerFactory.INSTANCE);
  }

  @Override
  public String getName() {
    return "PENDING_HOLD";
  }
}
