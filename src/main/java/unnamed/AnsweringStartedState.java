/*
 * Marks the call as intercepted and notifies AnsweringStartedEventProvider listeners when entered,
 * then holds while either the interception mode or Telecom reports ringing.
 */
package unnamed;

import java.util.Optional;

public final class AnsweringStartedState implements CallEventState {
  private final CallFlagsTracker flagsTracker;
  private final CallEventSender sender;
  private final BindingProvider stateProvider;

  public AnsweringStartedState(
      CallFlagsTracker flagsTracker,
      CallEventSender sender,
      BindingProvider stateProvider) {
    this.flagsTracker = flagsTracker;
    this.sender = sender;
    this.stateProvider = stateProvider;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    // Both ringing checks must fail before the state moves on; for example, mode RINGING with
    // Telecom ACTIVE still holds here.
    if (snapshot.interceptionMode == InterceptionMode.RINGING) {
      return Optional.empty();
    }
    if (snapshot.telecomState == CallState.RINGING) {
      return Optional.empty();
    }
    return Optional.of((CallEventState) stateProvider.a());
  }

  @Override
  public void enter() {
    // AnsweringEndedState.enter clears this flag again.
    flagsTracker.setInterceptionFlag(true);
    sender.sendEvent(AnsweringStartedListenerFactory.INSTANCE);
  }

  @Override
  public String getName() {
    return "ANSWERING_STARTED";
  }
}
