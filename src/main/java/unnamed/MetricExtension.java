package unnamed;

/**
 * Stand-in for the performance library's metric extension: app-given data attached to a network
 * capture. This app attaches none.
 */
public final class MetricExtension {
  public MetricExtension() {}
}
