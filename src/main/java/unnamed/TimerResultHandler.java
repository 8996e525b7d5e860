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
   * Stops the timer whose id is the second argument and logs legacyContactGridDeliver with
   * code 2. The first argument is ignored.
   */
  @Override
  public Void apply(Integer startTimerWithId, Integer stage)
  {
    GridDataServiceDeps delegate = this.provider;
    Integer startTimestamp = startTimerWithId;
    Integer endTimestamp = stage;

    delegate.eventLogger.stopTimerWithId(endTimestamp, MetricEvents.legacyContactGridDeliver, 2);
    return null;
  }

}
