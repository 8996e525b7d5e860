package unnamed;

/** Told when its call's scope is removed. */
public interface CallScopeObserver {
  void onCallScopeRemoved();
}
