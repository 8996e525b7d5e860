/*
 * Value wrapper whose equality, hash and string form all delegate to the wrapped object.
 */
package unnamed;

import java.util.Objects;

/**
 * Wrapper around a display cutout object.
 */
public final class DisplayCutoutCompat {
  private final Object insets;

  public DisplayCutoutCompat(Object insets) {
    this.insets = insets;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DisplayCutoutCompat that = (DisplayCutoutCompat) o;
    // Objects.equals makes two wrappers of null compare equal.
    return Objects.equals(insets, that.insets);
  }

  @Override
  public int hashCode() {
    return this.insets.hashCode();
  }

  @Override
  public String toString() {
    // A null wrapped object prints as DisplayCutoutCompat{null}.
    return "DisplayCutoutCompat{" + insets + '}';
  }
}
