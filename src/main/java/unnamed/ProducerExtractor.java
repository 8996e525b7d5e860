package unnamed;

import java.util.function.Function;

/** Unwraps an enabled producer feature into its producer. */
final class ProducerExtractor implements Function<ProducerFeature<?>, sqb<?>> {
  static final Function<ProducerFeature<?>, sqb<?>> INSTANCE = new ProducerExtractor();

  private ProducerExtractor() {}

  @Override
  public sqb<?> apply(ProducerFeature<?> feature) {
    // Calls get() unchecked, so this must follow HasProducerPredicate. A gate turning off in
    // between makes this throw.
    return feature.getIfEnabled().get();
  }
}
