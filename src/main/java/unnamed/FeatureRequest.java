/*
 * Wraps a provider with a gate. ValueExtractor and HasValuePredicate ask getIfEnabled, which
 * consults the gate on every call rather than once at construction.
 */
package unnamed;

import java.util.Optional;

/** Pairs a feature provider with the gate that decides whether the feature is available. */
public final class FeatureRequest<T> {
  private final BindingProvider<T> source;
  private final BubbleGate enabler;

  private FeatureRequest(BindingProvider<T> source, BubbleGate enabler) {
    // The method reference stores a new provider that delegates each a() call to the given one.
    this.source = source::a;
    this.enabler = enabler;
  }

  public static <T> FeatureRequest<T> create(BubbleGate enabler, BindingProvider<T> source) {
    return new FeatureRequest<T>(source, enabler);
  }

  public static <T> FeatureRequest<T> createAlways(BindingProvider<T> source) {
    return new FeatureRequest<T>(source, AlwaysEnabled.INSTANCE);
  }

  Optional<BindingProvider<T>> getIfEnabled() {
    return enabler.isEnabled() ? Optional.of(source) : Optional.empty();
  }
}
