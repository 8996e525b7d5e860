package unnamed;

/** The device states that a synclet may wait for. */
public enum rmj {
  ON_CHARGER
}
