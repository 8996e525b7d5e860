/*
 * Sets the TTY preference summary to the string for the loaded mode, after logging the mode's
 * name. Each of the four modes maps to its own string resource, read through preference.j.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;

import com.android.dialer.rtt.settings.impl.ui.TtyPreferenceCompat;

public final class TtySummaryUpdateListener implements SuccessCallback {

  private final TtyPreferenceCompat ttyPreference;

  public TtySummaryUpdateListener(TtyPreferenceCompat ttyPreference) {
    this.ttyPreference = ttyPreference;
  }

  @Override
  public final void onSuccess(Object result) {
    Preference preference = this.ttyPreference;
    // The cast and mode.name() require a non-null TtyMode result; null throws before the switch is
    // reached.
    TtyMode mode = (TtyMode) result;
    LogBuilder logApi = (LogBuilder) TtyPreferenceCompat.LOGGER.atDebug();
    logApi.withInjectedLogSite("com/android/dialer/rtt/settings/impl/ui/TtyPreferenceCompat", "", 124,
        "TtyPreferenceCompat.java");
    logApi.log("successfully updated TTY settings summary: %s", mode.name());
    int summaryResId;
    Context context;
    // Each case only picks the context and resource id, and the single lookup and setSummary run
    // after the switch. The default case returns without touching the summary.
    switch(mode) {
      case FULL:
        context = preference.j;
        summaryResId = R.string.accessibility_tty_mode_full;
        break;
      case HCO:
        context = preference.j;
        summaryResId = R.string.accessibility_tty_mode_hco;
        break;
      case VCO:
        context = preference.j;
        summaryResId = R.string.accessibility_tty_mode_vco;
        break;
      case OFF:
        context = preference.j;
        summaryResId = R.string.accessibility_tty_mode_off;
        break;
      default:
        return;
    }

    String summary = context.getString(summaryResId);
    preference.setSummary(summary);
  }
}
