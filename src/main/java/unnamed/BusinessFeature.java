package unnamed;

public enum BusinessFeature {
  /** Fallback used when no known feature is given. */
  UNKNOWN(0),

  VERIFIED_CALL(1);

  public final int typeId;

  BusinessFeature(int typeId) {
    this.typeId = typeId;
  }
}
