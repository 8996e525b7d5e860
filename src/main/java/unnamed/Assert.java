package unnamed;

/** Assertions of the app code, as in {@link Preconditions}. */
public final class Assert {

  private Assert() {}

  public static <T> T isNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T isNotNull(T reference, String template, Object... args) {
    return Preconditions.checkNotNull(reference, template, args);
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static void checkArgument(boolean expression) {
    Preconditions.checkArgument(expression);
  }

  /** Throws IllegalStateException if what should always hold does not. */
  public static void programError(boolean expression) {
    Preconditions.checkState(expression);
  }
}
