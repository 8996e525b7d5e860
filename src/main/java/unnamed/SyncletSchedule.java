package unnamed;

import java.util.List;

/** A synclet's schedule: how often it runs, and under which constraints. */
public final class SyncletSchedule {
  public final long periodMillis;
  public final List<ScheduleConstraint> constraints;

  SyncletSchedule(long periodMillis, List<ScheduleConstraint> constraints) {
    this.periodMillis = periodMillis;
    this.constraints = constraints;
  }

  public static SyncletScheduleBuilder a() {
    return new SyncletScheduleBuilder();
  }
}
