package unnamed;

/** The order contacts are listed in: by the primary or by the alternative sort key. */
public enum SortOrder {
  BY_PRIMARY,
  BY_ALTERNATIVE
}
