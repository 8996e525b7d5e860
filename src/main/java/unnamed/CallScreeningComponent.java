/*
 * Declares the accessors the screening classes use for shared dependencies: background and UI
 * executors, loggers and metrics, spam and blocked-number settings, the Revelio provider, a
 * gateway client and the optional call filter.
 */
package unnamed;

import java.util.Optional;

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

  GatewayClient getGatewayClient();

  /** Supplies the optional call filter (an Optional of CallFilter) that screens non-contacts. */
  BindingProvider<Optional> getCallFilterProvider();
}
