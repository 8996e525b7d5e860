package unnamed;

/** The options of a network metric request, read through the given provider when it is sent. */
public final class MetricOptions {
  public final uzm delegate;

  public MetricOptions(uzm delegate) {
    this.delegate = delegate;
  }
}
