package unnamed;

import java.util.Optional;

/** Gives Revelio's parts when the feature is on: its call state controller and its results. */
public class RevelioProvider {
  /** Gives an Optional of the CallStateController. */
  public final Lazy<Optional> callStateProvider;
  private final Lazy<Optional> resultProvider;

  public RevelioProvider(Lazy<Optional> callStateProvider, Lazy<Optional> resultProvider) {
    this.callStateProvider = callStateProvider;
    this.resultProvider = resultProvider;
  }

  public boolean isEnabled() {
    return callStateProvider.get().isPresent();
  }

  /** The {@link RevelioResult}, if the feature is on. */
  public Optional get() {
    return resultProvider.get();
  }
}
