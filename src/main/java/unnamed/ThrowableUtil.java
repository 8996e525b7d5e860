package unnamed;

/** Helpers for failures met while closing after another failure. */
public final class ThrowableUtil {
  private ThrowableUtil() {}

  /** Keeps the secondary failure on the primary one, unless they are the same. */
  public static void addSuppressed(Throwable primary, Throwable suppressed) {
    if (primary != suppressed) {
      primary.addSuppressed(suppressed);
    }
  }

  public static void printStackTrace(Throwable throwable) {
    throwable.printStackTrace();
  }
}
