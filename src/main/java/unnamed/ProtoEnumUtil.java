package unnamed;

/**
 * The int enum of survey result modes: a mode value n + 1 is stored in a message as the number n
 * (the same scheme as {@link SurveyTypes}).
 */
public final class ProtoEnumUtil {
  private ProtoEnumUtil() {}

  /** The number that the mode value is stored as. */
  public static int forNumber(int value) {
    return value - 1;
  }
}
