/*
 * Handles the boolean outcome of a spam blocking change.
 */
package unnamed;

import android.widget.Toast;

final class SpamBlockingUpdateListener implements BooleanResultCallback {

  private final CallerIdSettingsFragmentCompat fragment;
  private final boolean enabled;

  public SpamBlockingUpdateListener(
      CallerIdSettingsFragmentCompat fragment, boolean enabled) {
    this.fragment = fragment;
    this.enabled = enabled;
  }

  @Override
  public final void onResult(boolean result) {
    CallerIdSettingsFragmentCompat fragment = this.fragment;
    boolean enabled = this.enabled;
    // On failure, logs the event, shows a long toast chosen by the requested value, and reverts
    // the switch by passing the opposite of enabled.
    if (!result) {
      fragment.eventLogger.logPrimaryEvent(DialerEventType.SPAM_BLOCKING_MODIFY_FAILURE_THROUGH_SETTING);
      Toast.makeText(
              fragment.context,
              fragment.context.getString(enabled ? 2132018508 : 2132018506),
              1)
          .show();
      fragment.spamBlockingPreference.k(!enabled);
    }
    // Runs on success and on failure: spamBlockingPreference's A follows callerIdPreference's a,
    // and callerIdPreference's A gets true.
    fragment.spamBlockingPreference.A(fragment.callerIdPreference.a);
    fragment.callerIdPreference.A(true);
  }
}
