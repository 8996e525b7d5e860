package unnamed;

import java.util.Optional;

/**
 * The last state of a call: Telecom reports it disconnected. It clears the flag that {@link
 * ConnectedState} set and tells the listeners (the call controller's waiting disconnects) that the
 * call is disconnected.
 */
public final class AnsweringState implements CallEventState {
  private final CallEventSender sender;
  private final CallFlagsTracker flagsTracker;
  private final BindingProvider fallbackState;

  public AnsweringState(CallEventSender sender, CallFlagsTracker flagsTracker, BindingProvider fallbackState) {
    this.sender = sender;
    this.flagsTracker = flagsTracker;
    this.fallbackState = fallbackState;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    if (snapshot.telecomState == CallState.DISCONNECTED) {
      return Optional.empty();
    }
    return Optional.of((CallEventState) fallbackState.a());
  }

  @Override
  public void enter() {
    flagsTracker.setAnsweringFlag(false);
    sender.sendEvent(DisconnectedListenerFactory.INSTANCE);
  }

  @Override
  public String getName() {
    return "DISCONNECTED";
  }
}
