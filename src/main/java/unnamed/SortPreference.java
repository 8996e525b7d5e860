package unnamed;

/** Which of a contact's names a setting prefers: the primary or the alternative one. */
public enum SortPreference {
  PRIMARY,
  ALTERNATIVE
}
