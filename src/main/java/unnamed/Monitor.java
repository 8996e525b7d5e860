package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** A lock that guards a state which threads wait on; create() makes a fair one. */
public final class Monitor {
  private final ReentrantLock lock;

  private Monitor(ReentrantLock lock) {
    this.lock = lock;
  }

  public static Monitor create() {
    return new Monitor(new ReentrantLock(true));
  }
}
