/*
 * Value type pairing a primary and a secondary color int; equality, hashing and the string form
 * all use both fields, and of is shorthand for the two-argument constructor.
 */
package unnamed;

/** Holder class to describe a material color palette. */
public final class MaterialPalette {
  public int primaryColor;
  public int secondaryColor;

  public MaterialPalette() {}

  public MaterialPalette(int primaryColor, int secondaryColor) {
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
  }

  public static MaterialPalette of(int primaryColor, int secondaryColor) {
    return new MaterialPalette(primaryColor, secondaryColor);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof MaterialPalette) {
      MaterialPalette other = (MaterialPalette) o;
      if (primaryColor == other.primaryColor && secondaryColor == other.secondaryColor) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies the XOR-ed primary color by a large odd constant and XORs in the secondary, so
    // equal palettes hash equally; int overflow in the multiply just wraps.
    return (primaryColor ^ 0xf4243) * 1000003 ^ secondaryColor;
  }

  @Override
  public final String toString() {
    int primaryColor = this.primaryColor;
    int secondaryColor = this.secondaryColor;
    // 69 is only the builder's starting capacity; it grows if the text is longer.
    return new StringBuilder(69)
        .append("MaterialPalette{primaryColor=")
        .append(primaryColor)
        .append(", secondaryColor=")
        .append(secondaryColor)
        .append("}")
        .toString();
  }
}
