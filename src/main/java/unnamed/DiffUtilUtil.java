package unnamed;

/** Number helpers of the list rows. */
public final class DiffUtilUtil {

  private DiffUtilUtil() {}

  /** Returns {@code value} limited to the range from {@code min} to {@code max}. */
  public static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }
}
