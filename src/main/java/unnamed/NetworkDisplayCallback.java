package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * Works out a call's calling-network display once the calling-networks feature is enabled, from
 * the producer's inputs (call state, voice network, Wi-Fi, roaming, clock) and the account and
 * data-controller providers.
 *
 * <p>What the display holds is not known in this build: no code reads it and nothing tells how
 * the inputs combine. Like the other nodes of the call graph whose computation is unknown, it
 * fails, naming itself, so that no made-up value is shown.
 */
final class NetworkDisplayCallback implements Callable<Optional<Object>> {
  private final boolean callState;
  private final BindingProvider accountProvider;
  private final Optional voiceNetwork;
  private final BindingProvider dataControllerProvider;
  private final Optional clock;
  private final boolean wifi;
  private final boolean roaming;

  NetworkDisplayCallback(
      boolean callState,
      BindingProvider accountProvider,
      Optional voiceNetwork,
      BindingProvider dataControllerProvider,
      Optional clock,
      boolean wifi,
      boolean roaming) {
    this.callState = callState;
    this.accountProvider = accountProvider;
    this.voiceNetwork = voiceNetwork;
    this.dataControllerProvider = dataControllerProvider;
    this.clock = clock;
    this.wifi = wifi;
    this.roaming = roaming;
  }

  @Override
  public Optional<Object> call() {
    throw new UnsupportedOperationException(
        "NetworkDisplayCallback: its computation is not known in this build");
  }
}
