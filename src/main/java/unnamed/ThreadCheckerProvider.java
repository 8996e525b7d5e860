package unnamed;

/** Gives the checker that the in-call tasks use to make sure they run on the main thread. */
public final class ThreadCheckerProvider {
  private ThreadCheckerProvider() {}

  public static MainThreadChecker threadChecker() {
    return new MainThreadChecker();
  }
}
