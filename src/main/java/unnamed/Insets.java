/*
 * Keeps four pixel edge distances as an immutable value and converts them to and from the
 * platform's android.graphics.Insets. Since the constructor is private and of() hands back NONE
 * for all zeros, every all-zero instance is the same NONE object.
 */
package unnamed;

/** Four edge distances, in pixels, such as the parts of a window that system bars cover. */
public final class Insets {
  public static final Insets NONE = new Insets(0, 0, 0, 0);

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  private Insets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public static Insets of(int left, int top, int right, int bottom) {
    // Reusing NONE spares an allocation for the common empty case.
    if (left == 0 && top == 0 && right == 0 && bottom == 0) {
      return NONE;
    }
    return new Insets(left, top, right, bottom);
  }

  public static Insets fromPlatform(android.graphics.Insets insets) {
    return of(insets.left, insets.top, insets.right, insets.bottom);
  }

  public final android.graphics.Insets toPlatformInsets() {
    return android.graphics.Insets.of(this.left, this.top, this.right, this.bottom);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Insets)) {
      return false;
    }
    Insets that = (Insets) other;
    return this.left == that.left && this.top == that.top && this.right == that.right && this.bottom == that.bottom;
  }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 31; for (1, 2, 3, 4) it gives ((1 * 31 + 2) * 31 + 3) * 31
    // + 4 = 31810.
    return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
  }
}
