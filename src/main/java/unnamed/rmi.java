package unnamed;

import java.util.concurrent.TimeUnit;

/** A constraint of a synclet's schedule: the state to wait for, at most for a while. */
public final class rmi {
  public final rmj state;
  public final long maxWaitMillis;

  rmi(rmj state, long maxWaitMillis) {
    this.state = state;
    this.maxWaitMillis = maxWaitMillis;
  }

  public static rmh a() {
    return new rmh();
  }
}
