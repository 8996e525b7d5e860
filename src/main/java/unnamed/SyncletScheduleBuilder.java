/*
 * Gathers a period and constraints, and a() turns them into a schedule.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Builds an {@link SyncletSchedule}: the period is required. */
public final class SyncletScheduleBuilder {
  private long periodMillis;
  private final List<ScheduleConstraint> constraints = new ArrayList<>();

  public SyncletScheduleBuilder c(long period, TimeUnit unit) {
    this.periodMillis = unit.toMillis(period);
    return this;
  }

  public SyncletScheduleBuilder b(ScheduleConstraint constraint) {
    constraints.add(constraint);
    return this;
  }

  public SyncletSchedule a() {
    // A period that was never set stays 0, so a() throws until c() sets a positive one. For
    // example, c(2, TimeUnit.HOURS) stores 7200000.
    if (periodMillis <= 0) {
      throw new IllegalStateException("No period");
    }
    // The list is copied, so constraints added after a() leave the built schedule unchanged.
    return new SyncletSchedule(periodMillis, new ArrayList<>(constraints));
  }
}
