package unnamed;

import java.util.ArrayList;

/**
 * Hands a back press to the most recently added enabled {@link OnBackPressedCallback}, or to the fallback (the
 * activity's own back handling) when none is enabled.
 */
public final class OnBackPressedDispatcher {
  private final Runnable fallback;
  private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

  public OnBackPressedDispatcher(Runnable fallback) {
    this.fallback = fallback;
  }

  public void addCallback(OnBackPressedCallback callback) {
    callbacks.add(callback);
  }

  public void removeCallback(OnBackPressedCallback callback) {
    callbacks.remove(callback);
  }

  public void b() {
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      OnBackPressedCallback callback = callbacks.get(i);
      if (callback.b) {
        callback.a();
        return;
      }
    }
    fallback.run();
  }
}
