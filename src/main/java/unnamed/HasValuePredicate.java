package unnamed;

import java.util.function.Predicate;

/** A predicate used to check if the FeatureRequest has a valid underlying value. */
final class HasValuePredicate implements Predicate<FeatureRequest<?>> {
  static final Predicate<FeatureRequest<?>> INSTANCE = new HasValuePredicate();

  private HasValuePredicate() {}

  @Override
  public boolean test(FeatureRequest<?> featureRequest) {
    // Tests the gate only; the feature provider does not run.
    return featureRequest.getIfEnabled().isPresent();
  }
}
