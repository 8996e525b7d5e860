package unnamed;

/** Top level component for cloud messaging. */
public interface CloudMessageComponent {

  FutureErrors getLogger();

  CallbackWrapper getFutures();

  CloudMessageDispatcher getCloudMessageDispatcher();

  MetricsBridge getInstanceIdProvider();
}
