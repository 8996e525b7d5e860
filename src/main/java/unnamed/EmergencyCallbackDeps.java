package unnamed;

public final class EmergencyCallbackDeps {
  public final ListeningExecutor executor;
  public final DirectBootChecker preferences;
  public static final sgt logger =
    sgt.g("com/android/dialer/emergencycallback/EmergencyCallback");

  public EmergencyCallbackDeps(ListeningExecutor executor, DirectBootChecker preferences) {
    this.executor = executor;
    this.preferences = preferences;
  }
}
