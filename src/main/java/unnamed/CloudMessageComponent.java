package unnamed;

/** Top level component for cloud messaging. */
public interface CloudMessageComponent {

  FutureErrors getLogger();

  Tracer getFutures();

  CloudMessageDispatcher getCloudMessageDispatcher();

  MetricsBridge getInstanceIdProvider();
}
