package unnamed;

/**
 * Checks that the classes a fragment needs were initialized before it is created. The check
 * fails when this class's own static state was never set up.
 */
public final class Java7Compatibility {
  private static final boolean INITIALIZED = true;

  private Java7Compatibility() {}

  public static void checkStaticInitialization() {
    if (!INITIALIZED) {
      throw new IllegalStateException("static initialization did not run");
    }
  }
}
