package unnamed;

/** The network (LTE) icons of calls. */
public final class RadioTechUtil {
  private RadioTechUtil() {}

  /**
   * The 1-based icon variant of a stored variant number (0, 1, 2 ...); 0 for an unknown (negative)
   * number.
   */
  public static int mapRadioTech(int stored) {
    return stored >= 0 ? stored + 1 : 0;
  }
}
