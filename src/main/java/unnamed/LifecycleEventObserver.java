package unnamed;

/** Observer of a lifecycle registry: told of each event its owner passes through. */
public interface LifecycleEventObserver {
  void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
