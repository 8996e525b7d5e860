package unnamed;

import java.util.concurrent.TimeUnit;

/** A constraint of a synclet's schedule: the state to wait for, at most for a while. */
public final class ScheduleConstraint {
  public final SyncletDeviceState state;
  public final long maxWaitMillis;

  ScheduleConstraint(SyncletDeviceState state, long maxWaitMillis) {
    this.state = state;
    this.maxWaitMillis = maxWaitMillis;
  }

  public static ScheduleConstraintBuilder a() {
    return new ScheduleConstraintBuilder();
  }
}
