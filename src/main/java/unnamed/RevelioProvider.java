package unnamed;

import java.util.Optional;

/** Gives Revelio's parts when the feature is on: its call state controller and its results. */
public class RevelioProvider {
  /** Gives an Optional of the CallStateController. */
  public final Lazy<Optional> callStateProvider;
  private final Lazy<Optional> resultProvider;
  /** The Clearcut logger that screening configs are logged to. */
  public final ClearcutEventLogger logSink;

  public RevelioProvider(Lazy<Optional> callStateProvider, Lazy<Optional> resultProvider, ClearcutEventLogger logSink) {
    this.callStateProvider = callStateProvider;
    this.resultProvider = resultProvider;
    this.logSink = logSink;
  }

  public boolean isEnabled() {
    return callStateProvider.get().isPresent();
  }

  /** The {@link RevelioResult}, if the feature is on. */
  public Optional get() {
    return resultProvider.get();
  }
}
