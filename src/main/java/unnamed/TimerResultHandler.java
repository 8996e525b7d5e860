package unnamed;

import java.util.function.BiFunction;

public final class TimerResultHandler implements BiFunction<Integer, Integer, Void>
{
  private final GridDataServiceDeps provider;

  public TimerResultHandler(GridDataServiceDeps provider)
  {
    this.provider = provider;
  }

  /**
   * Stops the timer whose id is the second argument and logs legacyContactGridTimerResult with
   * code 2. The first argument is ignored.
   */
  @Override
  public Void apply(Integer startTimerWithId, Integer stage)
  {
    GridDataServiceDeps delegate = this.provider;
    Integer startTimestamp = startTimerWithId;
    Integer endTimestamp = stage;

    delegate.eventLogger.stopTimerWithId(endTimestamp, MetricEvents.legacyContactGridTimerResult, 2);
    return null;
  }

}
