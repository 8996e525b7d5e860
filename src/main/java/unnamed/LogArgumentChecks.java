package unnamed;

/** The null check that callers run on a log argument before logging it. */
public final class LogArgumentChecks {
  private LogArgumentChecks() {}

  /** Returns the reference, or throws NullPointerException when it is null. */
  public static <T> T d(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
