package unnamed;

/** An activity, fragment or service whose lifecycle others can observe. */
public interface LifecycleOwner {
  ActivityComponentCallbacks getLifecycle();
}
