package unnamed;

/**
 * An entry that can be merged into an equal one, so a list shows each phone number once: {@link
 * #isSameNumber} says whether two entries stand for the same number, and {@link #copyFrom} folds
 * the other entry's details into this one.
 */
public interface Collapsible {
  /** Takes over what this entry should keep from the other, equal entry. */
  void copyFrom(Object other);

  /** Whether the other entry, of the same kind, is for the same number as this one. */
  boolean isSameNumber(Object other);
}
