package unnamed;

/** The options of a network metric request, read through the given provider when it is sent. */
public final class MetricOptions {
  public final BindingProvider delegate;

  public MetricOptions(BindingProvider delegate) {
    this.delegate = delegate;
  }
}
