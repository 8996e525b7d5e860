/*
 * Ends the answering phase: entering clears the interception flag and notifies
 * AnsweringEndedEventProvider listeners, and the snapshot then picks where the call goes. An
 * ACTIVE call goes to answeredState and a DISCONNECTED call is judged by its disconnect cause. Any
 * other Telecom state goes to fallbackState.
 */
package unnamed;

import android.telecom.DisconnectCause;

import java.util.Optional;

public final class AnsweringEndedState implements CallEventState {
  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/incall/core/call/events/impl/AnsweringEndedEventState");

  private final CallFlagsTracker flagsTracker;
  private final CallEventSender sender;
  private final BindingProvider answeredState;
  private final BindingProvider disconnectingState;
  private final BindingProvider callEndedState;
  private final BindingProvider fallbackState;

  public AnsweringEndedState(
      CallFlagsTracker flagsTracker,
      CallEventSender sender,
      BindingProvider answeredState,
      BindingProvider disconnectingState,
      BindingProvider callEndedState,
      BindingProvider fallbackState) {
    this.flagsTracker = flagsTracker;
    this.sender = sender;
    this.answeredState = answeredState;
    this.disconnectingState = disconnectingState;
    this.callEndedState = callEndedState;
    this.fallbackState = fallbackState;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    // This is checked before the Telecom state, so a DISCONNECTING mode leads to
    // disconnectingState even while Telecom already reports ACTIVE.
    if (snapshot.interceptionMode == InterceptionMode.DISCONNECTING) {
      return Optional.of((CallEventState) disconnectingState.a());
    }
    switch (snapshot.telecomState) {
      case ACTIVE:
        return Optional.of((CallEventState) answeredState.a());
      case DISCONNECTED:
        return handleDisconnected(snapshot);
      default:
        return Optional.of((CallEventState) fallbackState.a());
    }
  }

  @Override
  public void enter() {
    // This clears the flag that AnsweringStartedState set on entry, before listeners hear that
    // answering has ended.
    flagsTracker.setInterceptionFlag(false);
    sender.sendEvent(AnsweringEndedListenerFactory.INSTANCE);
  }

  @Override
  public String getName() {
    return "ANSWERING_ENDED";
  }

  private Optional handleDisconnected(CallStateSnapshot snapshot) {
    DisconnectCause cause = snapshot.disconnectCause;
    // With no cause yet, the machine waits in this state until a later snapshot carries one.
    if (cause == null) {
      return Optional.empty();
    }
    // For example, REJECTED leads to disconnectingState and MISSED to callEndedState. Any other
    // code is logged with its description and breaks out to fallbackState below.
    switch (snapshot.disconnectCause.getCode()) {
      case DisconnectCause.REJECTED:
        return Optional.of((CallEventState) disconnectingState.a());
      case DisconnectCause.MISSED:
        return Optional.of((CallEventState) callEndedState.a());
      default:
        LogBuilder logApi = LOG.atWarning();
        logApi.withInjectedLogSite(
            "com/android/dialer/incall/core/call/events/impl/AnsweringEndedEventState",
            "handleDisconnected", 78, "AnsweringEndedEventState.java");
        logApi.log("Unknown cause %s", snapshot.disconnectCause.getDescription());
        break;
    }
    return Optional.of((CallEventState) fallbackState.a());
  }
}
