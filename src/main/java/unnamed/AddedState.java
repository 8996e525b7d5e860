/*
 * Chooses the first real state for a new call, checking the interception mode before Telecom's
 * state; entering it does nothing.
 */
package unnamed;

import java.util.Optional;

/** State of a call that has just been added. */
public final class AddedState implements CallEventState {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/incall/core/call/events/impl/AddedEventState");

  private final BindingProvider defaultState;
  private final BindingProvider secondaryState;

  public AddedState(
      BindingProvider defaultState,
      BindingProvider secondaryState) {
    this.defaultState = defaultState;
    this.secondaryState = secondaryState;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    // Interception mode wins: INTERCEPTED holds here, RINGING leads to secondaryState, and
    // DISCONNECTING leads to defaultState after a warning that RINGING was skipped.
    switch (snapshot.interceptionMode) {
      case INTERCEPTED:
        return Optional.empty();
      case RINGING:
        return Optional.of((CallEventState) secondaryState.a());
      case DISCONNECTING:
        LogBuilder logApi = LOG.atWarning();
        logApi.withInjectedLogSite(
            "com/android/dialer/incall/core/call/events/impl/AddedEventState", "update", 34,
            "AddedEventState.java");
        logApi.log("interception mode set to DISCONNECTING without going through RINGING");
        return Optional.of((CallEventState) defaultState.a());
      // Any other mode drops through to the Telecom check below.
      default: // fall out
    }

    // NEW waits for a later snapshot, RINGING goes to secondaryState, and every other Telecom
    // state, ACTIVE for example, goes to defaultState.
    switch (snapshot.telecomState) {
      case NEW:
        return Optional.empty();
      case RINGING:
        return Optional.of((CallEventState) secondaryState.a());
      default:
        return Optional.of((CallEventState) defaultState.a());
    }
  }

  @Override
  public void enter() {
  }

  @Override
  public String getName() {
    return "ADDED";
  }
}
