/*
 * Bundles what the grid model producer shares: a logger, a feature gate, a metrics timer source, a
 * binding provider and a concurrent map of timer ids. TimerCallback uses eventLogger and timers,
 * and ModelSupplier uses timer and scheduler.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared dependencies and state of the legacy contact grid data service.
 */
public final class GridDataServiceDeps
{
  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/incall/tidepodslegacycontactgrid/dataservice/LegacyContactGridDataService");
  /**
   * Keyed by graph id and valued by timer id; TimerCallback inserts only with putIfAbsent, so the
   * first timer stored for a graph stays.
   */
  public final ConcurrentHashMap timers;
  public final InCallContentProducerFactory appContext;
  public final GatedFeature timer;
  public final MetricEvents eventLogger;
  public final BindingProvider scheduler;

  public GridDataServiceDeps(InCallContentProducerFactory appContext,
    GatedFeature timer,
    MetricEvents eventLogger,
    BindingProvider scheduler)
  {
    this.timers = new ConcurrentHashMap();
    this.appContext = appContext;
    this.timer = timer;
    this.eventLogger = eventLogger;
    this.scheduler = scheduler;
  }
}
