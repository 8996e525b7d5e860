package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * A lazily produced version of a feature.
 *
 * <p>Unlike {@link FeatureRequest}, the feature is handed out as a producer whose result is
 * available as a future.
 */
public final class ProducerFeature<T> {

  private final BubbleGate enabler;
  private final AsyncCallable<Optional<T>> producer;

  private ProducerFeature(BubbleGate enabler, AsyncCallable<Optional<T>> producer) {
    this.enabler = enabler;
    this.producer = producer;
  }

  public static <T> ProducerFeature<T> create(BubbleGate enabler, Callable<Optional<T>> source) {
    // The callable is not run here; it runs only when the producer's a() is called.
    return new ProducerFeature<T>(enabler, new ProducerCallable<T>(source));
  }

  public static <T> ProducerFeature<T> createAlways(Callable<Optional<T>> source) {
    return create(AlwaysEnabledImpl.INSTANCE, source);
  }

  /**
   * Uses the given producer as is, without the ProducerCallable wrapping.
   */
  public static <T> ProducerFeature<T> createWithProducer(
      BubbleGate enabler, AsyncCallable<Optional<T>> producer) {
    return new ProducerFeature<T>(enabler, producer);
  }

  Optional<AsyncCallable<Optional<T>>> getIfEnabled() {
    // The gate is read on each call. When it is off, the producer is neither returned nor run.
    return enabler.isEnabled() ? Optional.of(producer) : Optional.empty();
  }
}
