package unnamed;

import java.util.concurrent.TimeUnit;

/** Builds an {@link rmi}: the state (field a) and how long to wait for it. */
public final class rmh {
  public rmj a;
  private long maxWaitMillis;

  public rmh b(long duration, TimeUnit unit) {
    this.maxWaitMillis = unit.toMillis(duration);
    return this;
  }

  public rmi a() {
    if (a == null) {
      throw new IllegalStateException("No state");
    }
    return new rmi(a, maxWaitMillis);
  }
}
