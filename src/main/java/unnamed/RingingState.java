package unnamed;

import java.util.Optional;

/**
 * State of a call that is ending: it holds until Telecom reports the call disconnected, then moves
 * to the disconnected state, and back through the fallback state if the call is active again.
 */
public final class RingingState implements CallEventState {
  private final CallEventSender sender;
  private final BindingProvider disconnectedState;
  private final BindingProvider fallbackState;

  public RingingState(CallEventSender sender, BindingProvider disconnectedState, BindingProvider fallbackState) {
    this.sender = sender;
    this.disconnectedState = disconnectedState;
    this.fallbackState = fallbackState;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    switch (snapshot.telecomState) {
      case DISCONNECTED:
        return Optional.of((CallEventState) disconnectedState.a());
      case ACTIVE:
        return Optional.of((CallEventState) fallbackState.a());
      default:
        return Optional.empty();
    }
  }

  @Override
  public void enter() {}

  @Override
  public String getName() {
    return "ENDING";
  }
}
