/*
 * A Producer that holds an executor provider, a helper, a clock, a timeout and a serializer as
 * public fields, each set once in the constructor.
 */
package unnamed;

public final class TimeoutProducer implements Producer {
  public final BindingProvider executor;
  public final ProducerHelper helper;
  public final Clock clock;
  public final Maybe timeout;
  public final Serializer serializer;

  public TimeoutProducer(
      BindingProvider executor,
      ProducerHelper helper,
      Clock clock,
      Maybe timeout,
      Serializer serializer) {
    this.executor = executor;
    this.helper = helper;
    this.clock = clock;
    this.timeout = timeout;
    this.serializer = serializer;
  }

  @Override
  public final ProducedValue produce() {
    throw null;
  }
}
