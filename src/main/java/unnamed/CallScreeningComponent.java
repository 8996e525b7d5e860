package unnamed;

/**
 * Reached through ServiceLocator.get. The screening classes take their executors, loggers and spam
 * settings from here.
 */
public interface CallScreeningComponent {
  LogUtil getLogContext();

  ListeningScheduledExecutorService getBackgroundExecutor();

  MetricEvents getSharedLogger();

  ListeningScheduledExecutorService getUiExecutor();

  GatedFeature getMetricsRecorder();

  RevelioProvider getRevelioProvider();

  BlockedNumbersHelper getBlockedNumbersHelper();

  GatedFeature getTracer();

  CarrierCapabilities getSpamSettings();

  ContactEventLogger getEventLogger();

  GatewayClient getCallStateStore();
}
