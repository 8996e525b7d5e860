package unnamed;

/** The kind of thing a business messaging suggestion is for. */
public enum EntityType {
  PHONE
}
