package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Builds an {@link rmg}: the period is required. */
public final class rmf {
  private long periodMillis;
  private final List<rmi> constraints = new ArrayList<>();

  public rmf c(long period, TimeUnit unit) {
    this.periodMillis = unit.toMillis(period);
    return this;
  }

  public rmf b(rmi constraint) {
    constraints.add(constraint);
    return this;
  }

  public rmg a() {
    if (periodMillis <= 0) {
      throw new IllegalStateException("No period");
    }
    return new rmg(periodMillis, new ArrayList<>(constraints));
  }
}
