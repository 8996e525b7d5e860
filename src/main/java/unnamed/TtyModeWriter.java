/*
 * Writes the given int to preferred_tty_mode unchanged and returns null. TtyModeReader reads any
 * value outside 1 to 3 back as OFF.
 */
package unnamed;

import android.provider.Settings;

import java.util.concurrent.Callable;

public final class TtyModeWriter implements Callable {
  private final TtyModeStore store;
  private final int mode;

  public TtyModeWriter(TtyModeStore store, int mode) {
    this.store = store;
    this.mode = mode;
  }

  @Override
  public final Object call() {
    TtyModeStore ttyModeStore = this.store;
    int newMode = this.mode;
    Settings.Secure.putInt(ttyModeStore.context.getContentResolver(),
        "preferred_tty_mode", newMode);
    return null;
  }
}
