package unnamed;

/** The source of the app's cloud-messaging instance id; initialize() gives it once it is ready. */
public interface MetricsBridge {
  ListenableFuture initialize();
}
