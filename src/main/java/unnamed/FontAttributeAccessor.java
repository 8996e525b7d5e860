/*
 * Reads the italic flag and weight of a FontInfo, and each method casts its argument, so passing
 * another type throws ClassCastException.
 */
package unnamed;

final class FontAttributeAccessor implements AttributeAccessor {
  public FontAttributeAccessor() {}

  @Override
  public final boolean isItalic(Object obj) {
    return ((FontInfo) obj).italic;
  }

  @Override
  public final int getWeight(Object obj) {
    return ((FontInfo) obj).weight;
  }
}
