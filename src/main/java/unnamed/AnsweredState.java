/*
 * Notifies CallControllerHolder listeners through AnsweredListenerFactory when entered, then moves
 * on unconditionally.
 */
package unnamed;

import java.util.Optional;

public final class AnsweredState implements CallEventState {
  private final BindingProvider stateProvider;
  private final CallEventSender sender;

  public AnsweredState(
      CallEventSender sender,
      BindingProvider stateProvider) {
    this.sender = sender;
    this.stateProvider = stateProvider;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    // The snapshot is ignored and a state is always returned, so StateUpdateTask leaves this state
    // in the same run, right after enter.
    return Optional.of((CallEventState) stateProvider.a());
  }

  @Override
  public void enter() {
    sender.sendEvent(AnsweredListenerFactory.INSTANCE);
  }

  @Override
  public String getName() {
    return "ANSWERED";
  }
}
