package unnamed;

import java.util.ArrayList;

/**
 * Hands a back press to the most recently added enabled {@link yd}, or to the fallback (the
 * activity's own back handling) when none is enabled.
 */
public final class yf {
  private final Runnable fallback;
  private final ArrayList<yd> callbacks = new ArrayList<>();

  public yf(Runnable fallback) {
    this.fallback = fallback;
  }

  public void addCallback(yd callback) {
    callbacks.add(callback);
  }

  public void removeCallback(yd callback) {
    callbacks.remove(callback);
  }

  public void b() {
    for (int i = callbacks.size() - 1; i >= 0; i--) {
      yd callback = callbacks.get(i);
      if (callback.b) {
        callback.a();
        return;
      }
    }
    fallback.run();
  }
}
