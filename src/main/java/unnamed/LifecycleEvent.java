package unnamed;

/** The events a lifecycle owner (activity, fragment or service) passes through, in order. */
public enum LifecycleEvent {
  ON_CREATE,
  ON_START,
  ON_RESUME,
  ON_PAUSE,
  ON_STOP,
  ON_DESTROY
}
