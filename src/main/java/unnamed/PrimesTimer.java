package unnamed;

import android.os.SystemClock;

/** A started performance timer: when it started. The empty timer measures nothing. */
public final class PrimesTimer {
  /** The empty timer. */
  public static final PrimesTimer DEFAULT = new PrimesTimer(-1L);

  public final long startMillis;

  PrimesTimer(long startMillis) {
    this.startMillis = startMillis;
  }

  static PrimesTimer start() {
    return new PrimesTimer(SystemClock.elapsedRealtime());
  }

  public static boolean isEmpty(PrimesTimer timer) {
    return timer == null || timer.startMillis < 0;
  }
}
