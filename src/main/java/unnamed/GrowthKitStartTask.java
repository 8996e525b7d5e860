package unnamed;

import java.util.concurrent.Callable;

/** Starts the growth kit: schedules all of its periodic jobs. */
public final class GrowthKitStartTask implements Callable<Void> {
  private final GrowthKitState state;

  public GrowthKitStartTask(GrowthKitState state) {
    this.state = state;
  }

  @Override
  public final Void call() {
    this.state.jobScheduler.autoScheduleAll();
    return null;
  }
}
