/*
 * Passes each produced value, with the producer's clock start millis read when apply runs, to
 * TimestampedContent.a; InCallContentProducer.b applies it to each graph-backed future.
 */
package unnamed;

/** Wraps the produced content with timing information. */
final class ProducerResultTransform implements Function<Object, Object> {
  private final InCallContentProducer producer;

  public ProducerResultTransform(InCallContentProducer producer) {
    this.producer = producer;
  }

  @Override
  public final Object apply(Object input) {
    return TimestampedContent.a(input, producer.contentProvider.getStartMillis());
  }
}
