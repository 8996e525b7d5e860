package unnamed;

import java.util.Optional;

/**
 * State of a call that was active and no longer is (held, or being disconnected). It clears the
 * flag that {@link ActivatedState} set; it moves on once Telecom reports the call disconnecting or
 * disconnected, and back through the fallback state once the call is active again.
 */
public final class DialingState implements CallEventState {
  private final CallEventSender sender;
  private final CallFlagsTracker flagsTracker;
  private final BindingProvider endingState;
  private final BindingProvider fallbackState;

  public DialingState(
      CallEventSender sender, CallFlagsTracker flagsTracker, BindingProvider endingState, BindingProvider fallbackState) {
    this.sender = sender;
    this.flagsTracker = flagsTracker;
    this.endingState = endingState;
    this.fallbackState = fallbackState;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    switch (snapshot.telecomState) {
      case DISCONNECTING:
      case DISCONNECTED:
        return Optional.of((CallEventState) endingState.a());
      case ACTIVE:
        return Optional.of((CallEventState) fallbackState.a());
      default:
        return Optional.empty();
    }
  }

  @Override
  public void enter() {
    flagsTracker.setDisconnectingFlag(false);
  }

  @Override
  public String getName() {
    return "DEACTIVATED";
  }
}
