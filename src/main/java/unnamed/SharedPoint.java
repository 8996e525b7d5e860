/*
 * A single process-wide instance that exposes one mutable Point, so every user reads and writes
 * the same coordinates.
 */
package unnamed;

import android.graphics.Point;

public final class SharedPoint {
  public static final SharedPoint INSTANCE = new SharedPoint();
  public final Point point = new Point();

  private SharedPoint() {}
}
