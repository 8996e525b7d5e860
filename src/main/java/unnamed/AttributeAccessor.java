package unnamed;

/** Reads the style of a font entry, for picking the best match of a family. */
public interface AttributeAccessor {
  boolean isItalic(Object font);

  int getWeight(Object font);
}
