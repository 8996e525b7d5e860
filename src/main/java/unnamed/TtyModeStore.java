/*
 * Holds the context and executor used for TTY mode access. getTtyMode runs TtyModeReader on the
 * executor and returns its future, and toSettingValue maps a TtyMode to the stored int.
 */
package unnamed;

import android.content.Context;

/** Java wrapper around {@code Settings.Secure#PREFERRED_TTY_MODE}. */
public final class TtyModeStore {
  public final Context context;
  public final ListeningExecutorService executor;

  public TtyModeStore(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  public final ListenableFuture getTtyMode() {
    return executor.submit(Callables.wrapCallable(new TtyModeReader(this)));
  }

  /**
   * FULL gives 1, HCO 2 and VCO 3, while OFF falls to the default 0. A null mode throws
   * NullPointerException at the switch.
   */
  public static int toSettingValue(TtyMode mode) {
    int settingValue;
    switch(mode) {
      case FULL:
        settingValue = 1;
        break;
      case HCO:
        settingValue = 2;
        break;
      case VCO:
        settingValue = 3;
        break;
      default:
        settingValue = 0;
    }

    return settingValue;
  }
}
