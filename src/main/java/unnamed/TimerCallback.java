/*
 * Times grid model production as a task listener. onStart() starts a metrics timer. onSuccess()
 * stops it, reporting the first-model metric once per TimerState, then starts a second timer and
 * records it under the graph id. onFailure() stops the first timer with a failure code. A null
 * start id means the timer never started, and the later stop is then skipped.
 */
package unnamed;

import java.util.concurrent.CancellationException;

final class TimerCallback implements TaskListener
{
  final GridDataServiceDeps service;
  final InCallScope gridDataService;
  final TimerState state;
  final Integer timerKey;

  Integer startTimestamp;
  Integer endTimestamp;

  public TimerCallback(GridDataServiceDeps service, InCallScope gridDataService)
  {
    this.service = service;
    this.gridDataService = gridDataService;
    this.state = ((GridDataSource) ComponentLocator.get(gridDataService, GridDataSource.class)).getStateHolder();
    // Both lookups resolve GridDataSource from the scope; the graph id becomes the key into the
    // shared timers map.
    this.timerKey = ((GridDataSource) ComponentLocator.get(gridDataService, GridDataSource.class)).getGraphId();
  }

  @Override
  public void onStart()
  {
    this.startTimestamp = (service.eventLogger.startTimerWithId());

    if (startTimestamp == null)
      GridDataServiceDeps.LOG.atSevere().X("com/android/dialer/incall/tidepodslegacycontactgrid/dataservice/LegacyContactGridDataService$1", "onModelProductionStart", 131, "LegacyContactGridDataService.java").q("unable to start timer");
  }

  @Override
  public void onSuccess()
  {
    GridDataServiceDeps delegate = service;
    Integer startTimestamp = this.startTimestamp;

    if (startTimestamp != null)
      delegate.eventLogger.stopTimerWithId(startTimestamp, state.active.getAndSet(false) ? MetricEvents.legacyContactGridProduceFirst : MetricEvents.legacyContactGridProduceModel, 2);

    delegate = service;
    startTimestamp = delegate.eventLogger.startTimerWithId();
    this.endTimestamp = startTimestamp;

    // putIfAbsent keeps the first timer stored for a graph id, so repeated successes do not
    // replace it.
    if (startTimestamp != null)
      delegate.timers.putIfAbsent(timerKey, startTimestamp);

  }

  @Override
  public void onFailure(Throwable throwable)
  {
    Integer startTimestamp = this.startTimestamp;

    if (startTimestamp != null)
    {
      service.eventLogger.stopTimerWithId(
        startTimestamp,
        state.active.get() ? MetricEvents.legacyContactGridProduceFirst : MetricEvents.legacyContactGridProduceModel,
        true != (throwable instanceof CancellationException) ? 3 : 4);
    }
  }

}
