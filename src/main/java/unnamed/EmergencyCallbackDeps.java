/*
 * Bundles the executor and DirectBootChecker passed to its constructor, plus a class-wide logger
 * that RecordCallTimeCallback writes through.
 */
package unnamed;

public final class EmergencyCallbackDeps {
  public final ListeningExecutor executor;
  public final DirectBootChecker preferences;
  public static final Logger5 logger =
    Logger5.forClassName("com/android/dialer/emergencycallback/EmergencyCallback");

  public EmergencyCallbackDeps(ListeningExecutor executor, DirectBootChecker preferences) {
    this.executor = executor;
    this.preferences = preferences;
  }
}
