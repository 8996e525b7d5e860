package unnamed;

import java.util.function.Function;

/** Unwraps a feature request to extract the underlying value. */
final class ValueExtractor implements Function<FeatureRequest<?>, Object> {
  static final Function<FeatureRequest<?>, Object> INSTANCE = new ValueExtractor();

  private ValueExtractor() {}

  @Override
  public Object apply(FeatureRequest<?> featureRequest) {
    // Calls get() unchecked, so this must follow HasValuePredicate. A gate that turns off in
    // between makes this throw.
    return featureRequest.getIfEnabled().get().a();
  }
}
