/*
 * Runs after a hearing aid compatibility write completes. It logs the value that was written and
 * passes it back to the fragment's hearing aid preference, so the preference receives the new
 * value only after the write has succeeded.
 */
package unnamed;

final class HearingAidWriteSuccessListener implements SuccessCallback {
  private final AccessibilitySettingsFragment fragment;
  /**
   * The Boolean the user chose, captured when the write was submitted, because the write's own
   * result carries no value.
   */
  private final Object value;

  public HearingAidWriteSuccessListener(AccessibilitySettingsFragment fragment, Object value) {
    this.fragment = fragment;
    this.value = value;
  }

  @Override
  public final void onSuccess(Object obj) {
    AccessibilitySettingsFragment fragment = this.fragment;
    Object value = this.value;
    Void result = (Void) obj;
    ((LogBuilder) AccessibilitySettingsFragment.LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat",
                "lambda$onHearingAidCompatibilityPreferenceChanged$4",
                172,
                "AccessibilitySettingsFragmentCompat.java"))
        .log("successfully set hearing aid compatibility settings to %s", value);
    fragment.hearingAidPreference.k((Boolean) value);
  }
}
