package unnamed;

import android.os.SystemClock;

/** The device clock: wall time, time since boot, and a nanosecond counter. */
public final class SystemClock2 implements Clock {
  /** Read to make sure the class is loaded. */
  public static final int CLASS_INIT = 0;

  @Override
  public long getStartMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public long getEndMillis() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  public long getNowMillis() {
    return System.nanoTime();
  }
}
