package unnamed;

/** The order of contact names: primary (given name first) or alternative (family name first). */
public enum DisplayOrder {
  PRIMARY,
  ALTERNATIVE
}
