package unnamed;

/** Something a call scope holds that must be let go of when the scope is removed. */
public interface CallScopeCleanup {
  void release();
}
