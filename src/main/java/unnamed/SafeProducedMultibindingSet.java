/*
 * Turns enabled producer features into one future of their values. Disabled features are filtered
 * out, and each producer is started, with a thrown exception becoming a failed future. The
 * combined future completes once every future is done, failed or not.
 */
package unnamed;

import java.util.Set;

/** Produces a set of features, tolerating producers that fail. */
public final class SafeProducedMultibindingSet {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/featurefactory/SafeProducedMultibindingSet");

  /** Produces the set with appropriate safety preconditions. */
  @SuppressWarnings("unchecked")
  public static ListenableFuture produceSet(Set<ProducerFeature<?>> bubbles, ListeningExecutorService executor) {
    ImmutableSet<AsyncCallable<?>> featureProducerSet =
        (ImmutableSet)
            bubbles
                .stream()
                .filter(HasProducerPredicate.INSTANCE)
                .map(ProducerExtractor.INSTANCE)
                .collect(CollectorUtils.MULTIMAP_COLLECTOR);

    ImmutableSet<ListenableFuture<?>> optionalFeatures =
        (ImmutableSet)
            featureProducerSet
                .stream()
                .map(ProducerRunner.INSTANCE)
                .collect(CollectorUtils.MULTIMAP_COLLECTOR);
    // ProducedSetCallable runs on the executor after all futures complete, so every future it
    // reads is already done.
    return FutureTransforms.whenAllComplete(optionalFeatures)
        .call(new ProducedSetCallable(optionalFeatures), executor);
  }
}
