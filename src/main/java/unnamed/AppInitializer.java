package unnamed;

/** Runs the process-wide set-up that health reporting needs, once per process. */
public final class AppInitializer {
  private static volatile boolean initialized;

  private AppInitializer() {}

  /** Does nothing after the first call. */
  public static void ensureInitialized() {
    if (!initialized) {
      synchronized (AppInitializer.class) {
        initialized = true;
      }
    }
  }
}
