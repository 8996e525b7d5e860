package unnamed;

import java.util.Optional;

/**
 * State of an outgoing call that is being dialed. It holds while Telecom reports the call as new,
 * dialing, connecting or waiting for its account, and moves to the provided state otherwise.
 */
public final class DialingState implements CallEventState {
  private final CallEventSender sender;
  private final CallAudioController audioController;
  private final uzm stateProvider;
  private final uzm metricsProvider;

  public DialingState(
      CallEventSender sender,
      CallAudioController audioController,
      uzm stateProvider,
      uzm metricsProvider) {
    this.sender = sender;
    this.audioController = audioController;
    this.stateProvider = stateProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public Optional getNextState(CallStateSnapshot snapshot) {
    switch (snapshot.telecomState) {
      case NEW:
      case DIALING:
      case CONNECTING:
      case SELECT_PHONE_ACCOUNT:
        return Optional.empty();
      default:
        return Optional.of((CallEventState) stateProvider.a());
    }
  }

  @Override
  public void enter() {}

  @Override
  public String getName() {
    return "DIALING";
  }
}
