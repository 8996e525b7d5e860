package unnamed;

import java.util.List;

/** A synclet's schedule: how often it runs, and under which constraints. */
public final class rmg {
  public final long periodMillis;
  public final List<rmi> constraints;

  rmg(long periodMillis, List<rmi> constraints) {
    this.periodMillis = periodMillis;
    this.constraints = constraints;
  }

  public static rmf a() {
    return new rmf();
  }
}
