package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A simple class with a boolean value that indicates whether the first model for the grid is
 * still being produced.
 */
public final class TimerState
{
  /**
   * Starts true, and the first TimerCallback.onSuccess clears it.
   */
  public final AtomicBoolean active = new AtomicBoolean(true);
}
