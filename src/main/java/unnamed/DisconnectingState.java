package unnamed;

import java.util.Optional;

/**
 * State of a call that is being disconnected. It holds until Telecom reports the call as
 * disconnected, and then moves to the provided state.
 */
public final class DisconnectingState implements CallEventState {
  private final CallEventSender sender;
  private final BindingProvider stateProvider;

  public DisconnectingState(CallEventSender sender, BindingProvider stateProvider) {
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
  public void enter() {}

  @Override
  public String getName() {
    return "DISCONNECTING";
  }
}
