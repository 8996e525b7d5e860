package unnamed;

/** A lifecycle owner that also keeps saved state for its components. */
public interface StatefulOwner extends LifecycleOwner {
  SavedStateRegistry getSavedStateRegistry();
}
