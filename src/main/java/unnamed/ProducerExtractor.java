/*
 * Meant for features already accepted by HasProducerPredicate. The gate is asked again, and get()
 * throws NoSuchElementException if it now answers false.
 */
package unnamed;

import java.util.function.Function;

/** Unwraps an enabled producer feature into its producer. */
final class ProducerExtractor implements Function<ProducerFeature<?>, AsyncCallable<?>> {
  static final Function<ProducerFeature<?>, AsyncCallable<?>> INSTANCE = new ProducerExtractor();

  private ProducerExtractor() {}

  @Override
  public AsyncCallable<?> apply(ProducerFeature<?> feature) {
    return feature.getIfEnabled().get();
  }
}
