package unnamed;

import java.util.function.Predicate;

/** A predicate used to check if the ProducerFeature has a valid underlying value. */
final class HasProducerPredicate implements Predicate<ProducerFeature<?>> {
  static final Predicate<ProducerFeature<?>> INSTANCE = new HasProducerPredicate();

  private HasProducerPredicate() {}

  @Override
  public boolean test(ProducerFeature<?> feature) {
    // Tests the gate only; the producer is not run here.
    return feature.getIfEnabled().isPresent();
  }
}
