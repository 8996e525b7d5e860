/*
 * Mutable pair of int screen coordinates with value equality. CallLogPopupMenu.show reads x and y
 * as the offsets at which the popup window is placed.
 */
package unnamed;

public final class AnchorPoint {

    public int x;
    public int y;

    public AnchorPoint() {}

    public AnchorPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AnchorPoint of(int x, int y) {
        return new AnchorPoint(x, y);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AnchorPoint) {
            AnchorPoint other = (AnchorPoint) o;
            if (x == other.x && y == other.y) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses only x and y, so any two points that equals() accepts hash the same. The
        // fields are public and mutable, so changing a point after it is stored in a hash set
        // breaks lookups.
        return (x ^ 0xf4243) * 1000003 ^ y;
    }

    @Override
    public final String toString() {
        int x = this.x;
        int y = this.y;
        return new StringBuilder(41).append("AnchorPoint{x=").append(x).append(", y=").append(y).append("}").toString();
    }
}
