package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the fragment's activity-result request (the camera permission request) through the
 * launcher that the fragment's lifecycle observer registers once the fragment is created; the two
 * share the reference that holds it.
 */
public final class FragmentObserver {
  /** Starts one request with its input. */
  public interface Launcher {
    void launch(Object input);
  }

  private final AtomicReference reference;

  public FragmentObserver(AtomicReference reference) {
    this.reference = reference;
  }

  /** Starts the request; fails before the fragment is created, when there is no launcher yet. */
  public void launch(Object input) {
    Launcher launcher = (Launcher) reference.get();
    if (launcher == null) {
      throw new IllegalStateException(
          "Operation cannot be started before fragment is in created state");
    }
    launcher.launch(input);
  }
}
