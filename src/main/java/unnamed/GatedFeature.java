package unnamed;

import java.util.Optional;

/** Holds a feature that is only handed out while its enabler allows it. */
public final class GatedFeature<T> implements CallProvider<T> {

  private final Optional<T> feature;
  private final Optional<BubbleGate> enabler;

  public GatedFeature(Optional<T> feature, Optional<BubbleGate> enabler) {
    this.feature = feature;
    this.enabler = enabler;
  }

  /** Returns the underlying feature if and only if the feature is enabled. */
  public Optional<T> getIfEnabled() {
    // An absent feature returns empty before the enabler is read, so an enabler is needed only
    // when a feature is present.
    if (!feature.isPresent()) {
      return Optional.empty();
    }
    Checks.checkState(enabler.isPresent(), "the isEnabledFn should be present when the feature is compiled in");
    // The enabler is asked on every call, so the result can change from one call to the next.
    return enabler.get().isEnabled() ? feature : Optional.empty();
  }
}
