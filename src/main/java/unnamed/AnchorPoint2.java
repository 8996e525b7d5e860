/*
 * Mutable pair of int coordinates with value equality. Two points are equal when both x and y
 * match, and the hash mixes both fields, so equal points hash alike.
 */
package unnamed;

/** Similar to PointF but values are ints. */
public final class AnchorPoint2 {

  public int x;

  public int y;

  public AnchorPoint2() {}

  public AnchorPoint2(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public static AnchorPoint2 of(int x, int y) {
    return new AnchorPoint2(x, y);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnchorPoint2) {
      AnchorPoint2 that = (AnchorPoint2) o;
      if (x == that.x && y == that.y) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fields are public and mutable, so a point changed after being used as a hash key will
    // hash differently.
    return (x ^ 0xf4243) * 1000003 ^ y;
  }

  @Override
  public final String toString() {
    int x = this.x;
    int y = this.y;
    return new StringBuilder(41).append("AnchorPoint{x=").append(x).append("").append(y).append("}").toString();
  }
}
