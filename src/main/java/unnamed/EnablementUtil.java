package unnamed;

/** Checks and names the enablement values of metric settings: 1 default, 2 disabled, 3 enabled. */
public final class EnablementUtil {
  private EnablementUtil() {}

  /** Throws for 0, which no setting may hold. */
  public static void checkValid(int enablement) {
    if (enablement == 0) {
      throw new NullPointerException("enablement not set");
    }
  }

  public static String describe(int enablement) {
    switch (enablement) {
      case 1:
        return "DEFAULT";
      case 2:
        return "DISABLED";
      case 3:
        return "ENABLED";
      default:
        return "null";
    }
  }
}
