package unnamed;

/** Whether the promotions library logs its promo events. */
public final class LoggingFlags {
  private LoggingFlags() {}

  public static boolean isEnabled() {
    return true;
  }
}
