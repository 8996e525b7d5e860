package unnamed;

/** One sample of a touch pointer: where it was and when (in the events' time units). */
public final class MotionPoint {
  public final float x;
  public final float y;
  public final long time;

  public MotionPoint(float x, float y, long time) {
    this.x = x;
    this.y = y;
    this.time = time;
  }

  public float distanceTo(MotionPoint other) {
    return (float) Math.hypot(other.x - x, other.y - y);
  }

  /**
   * The angle at this point from the way to {@code from} round to the way to {@code to}, in
   * radians from 0 to 2π; a straight line through this point gives π.
   */
  public float angleAt(MotionPoint from, MotionPoint to) {
    double angle =
        Math.atan2(to.y - y, to.x - x) - Math.atan2(from.y - y, from.x - x);
    if (angle < 0) {
      angle += 2 * Math.PI;
    }
    return (float) angle;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof MotionPoint)) {
      return false;
    }
    MotionPoint point = (MotionPoint) other;
    return x == point.x && y == point.y && time == point.time;
  }

  @Override
  public int hashCode() {
    return (Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y)) * 31 + Long.hashCode(time);
  }
}
