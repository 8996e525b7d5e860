package unnamed;

/** Top level component for cloud messaging. */
public interface CloudMessageComponent {

  FutureErrors getFutureErrors();

  Tracer getFutures();

  CloudMessageDispatcher getCloudMessageDispatcher();

  MetricsBridge getInstanceIdProvider();
}
