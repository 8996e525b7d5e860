package unnamed;

import java.util.concurrent.TimeUnit;

/** Builds an {@link ScheduleConstraint}: the state (field a) and how long to wait for it. */
public final class ScheduleConstraintBuilder {
  public SyncletDeviceState a;
  private long maxWaitMillis;

  public ScheduleConstraintBuilder b(long duration, TimeUnit unit) {
    this.maxWaitMillis = unit.toMillis(duration);
    return this;
  }

  public ScheduleConstraint a() {
    if (a == null) {
      throw new IllegalStateException("No state");
    }
    return new ScheduleConstraint(a, maxWaitMillis);
  }
}
