/*
 * Reads preferred_tty_mode and maps 1 to FULL, 2 to HCO and 3 to VCO. A 0, a missing setting or
 * any other value, such as 7, gives OFF. This is the inverse of TtyModeStore.toSettingValue.
 */
package unnamed;

import android.provider.Settings;

import java.util.concurrent.Callable;

final class TtyModeReader implements Callable<TtyMode> {
  private final TtyModeStore store;

  public TtyModeReader(TtyModeStore store) {
    this.store = store;
  }

  @Override
  public final TtyMode call() {
    int mode =
        Settings.Secure.getInt(store.context.getContentResolver(), "preferred_tty_mode", 0);
    if (mode != 0) {
      if (mode != 1) {
        if (mode != 2) {
          if (mode == 3) {
            return TtyMode.VCO;
          }
        } else {
          return TtyMode.HCO;
        }
      } else {
        return TtyMode.FULL;
      }
    }

    return TtyMode.OFF;
  }
}
