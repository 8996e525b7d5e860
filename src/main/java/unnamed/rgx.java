package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 15). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class rgx {
  public final rhe activityTracker;

  public rgx(rhe activityTracker) {
    this.activityTracker = activityTracker;
  }
}
