package unnamed;

import java.util.Collections;

/** Provides the empty set of optional features, for call states that take none. */
final class NoopFeatureSet implements BindingProvider {
  static final NoopFeatureSet INSTANCE = new NoopFeatureSet();

  private NoopFeatureSet() {}

  @Override
  public Object a() {
    return Collections.emptySet();
  }
}
