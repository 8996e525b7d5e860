package unnamed;

/** An interface for object initializing. */
public interface Initializer {
  /**
   * CrashMetricService calls this from its constructor when the optional feature is present.
   */
  void onReady();
}
