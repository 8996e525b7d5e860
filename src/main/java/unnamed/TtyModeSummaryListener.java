/*
 * Shows a loaded TTY mode, forcing FULL when hearing aid compatibility is on. In that case HCO or
 * VCO triggers setTtyMode with 1, and the FULL entry is shown.
 */
package unnamed;

import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;

final class TtyModeSummaryListener implements SuccessCallback {

  private final TtyPreferenceCompat ttyPreference;
  private final boolean hearingAidEnabled;

  public TtyModeSummaryListener(
      TtyPreferenceCompat ttyPreference,
      boolean hearingAidEnabled) {
    this.ttyPreference = ttyPreference;
    this.hearingAidEnabled = hearingAidEnabled;
  }

  @Override
  public final void onSuccess(Object value) {
    TtyPreferenceCompat tty = ttyPreference;
    boolean hearingAidEnabled = this.hearingAidEnabled;

    TtyMode ttyMode =  (TtyMode)value;
    TtyMode newMode;
    if (hearingAidEnabled && (ttyMode.equals(TtyMode.HCO) || ttyMode.equals(TtyMode.VCO))) {
      tty.setTtyMode(TtyModeStore.toSettingValue(TtyMode.FULL));
      newMode = TtyMode.FULL;
    } else {
      newMode = ttyMode;
    }

    // Example: with the hearing aid on and HCO loaded, entryValue is 1, so h[1] is passed to o.
    // When h is null, o is not called.
    int entryValue = TtyModeStore.toSettingValue(newMode);
    CharSequence[] entries = tty.h;
    if (entries != null) {
      tty.o(entries[entryValue].toString());
    }
  }
}
