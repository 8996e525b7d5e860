package unnamed;

/** Attribute resource ids. */
public final class ResourceIds {
  /**
   * Holds exactly one attribute id, so the only valid index is 0.
   */
  public static final int attrIds[] = new int[] {
      2130969754,
  };
}
