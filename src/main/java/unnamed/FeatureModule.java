package unnamed;

import java.util.Set;

/** Creates {@link FeatureSetProvider} instances. */
public final class FeatureModule implements uzm {

  /**
   * Only wraps the factory; the set is read later, on each getFeatures call.
   */
  public static FeatureSetProvider provideFeatureSetProvider(
      uzm<Set<FeatureRequest<?>>> featureSetFactory) {
    return new FeatureSetProvider(featureSetFactory);
  }

  @Override
  public Object a() {
    throw null;
  }
}
