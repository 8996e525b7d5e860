package unnamed;

import java.util.Set;

/** Provides the set of features whose requests are enabled. */
public final class FeatureSetProvider<T> {
  private final BindingProvider<Set<FeatureRequest<?>>> source;

  public FeatureSetProvider(BindingProvider<Set<FeatureRequest<?>>> source) {
    this.source = source;
  }

  /** Returns the set of features that are enabled. */
  public ImmutableSet<T> getFeatures() {
    // Each call re-reads the request set and runs the provider of every enabled request. Disabled
    // requests are dropped before their provider runs.
    return (ImmutableSet)
        source
            .a()
            .stream()
            .filter(HasValuePredicate.INSTANCE)
            .map(ValueExtractor.INSTANCE)
            .collect(CollectorUtils.MULTIMAP_COLLECTOR);
  }
}
