package unnamed;

/**
 * Injects the main activity's members from its activity component before the activity starts.
 */
public interface MainViewCallbacks {
  void injectMainActivity();
}
