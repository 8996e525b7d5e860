package unnamed;

import java.util.concurrent.TimeUnit;

/** How long a call to the business data service may take, in milliseconds. */
public final class TimeoutOptions {
  public final long millis;

  public TimeoutOptions(long duration, TimeUnit unit) {
    this.millis = unit.toMillis(duration);
  }
}
