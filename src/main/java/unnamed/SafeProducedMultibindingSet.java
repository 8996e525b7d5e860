package unnamed;

import java.util.Set;

/** Produces a set of features, tolerating producers that fail. */
public final class SafeProducedMultibindingSet {

  public static final sgt LOGGER = sgt.g("com/android/dialer/featurefactory/SafeProducedMultibindingSet");

  /** Produces the set with appropriate safety preconditions. */
  @SuppressWarnings("unchecked")
  public static sss produceSet(Set<ProducerFeature<?>> bubbles, ssv executor) {
    // Disabled features are dropped before any producer runs.
    scu<sqb<?>> featureProducerSet =
        (scu)
            bubbles
                .stream()
                .filter(HasProducerPredicate.INSTANCE)
                .map(ProducerExtractor.INSTANCE)
                .collect(CollectorUtils.MULTIMAP_COLLECTOR);

    // Every enabled producer's a() is invoked here on the calling thread. A thrown Exception
    // becomes a failed future instead of ending the loop.
    scu<sss<?>> optionalFeatures =
        (scu)
            featureProducerSet
                .stream()
                .map(ProducerRunner.INSTANCE)
                .collect(CollectorUtils.MULTIMAP_COLLECTOR);
    return rsm.l(optionalFeatures)
        .b(new ProducedSetCallable(optionalFeatures), executor);
  }
}
