package unnamed;

import java.util.Set;

/** Creates {@link FeatureSetProvider} instances. */
public final class FeatureModule implements BindingProvider {

  /**
   * Only wraps the factory; the set is read later, on each getFeatures call.
   */
  public static FeatureSetProvider provideFeatureSetProvider(
      BindingProvider<Set<FeatureRequest<?>>> featureSetFactory) {
    return new FeatureSetProvider(featureSetFactory);
  }

  /** The feature state made from its input; with no features turned on, it is the empty state. */
  public static FeatureState create(EmptyHolder features) {
    return FeatureState.defaultInstance;
  }

  @Override
  public Object a() {
    throw null;
  }
}
