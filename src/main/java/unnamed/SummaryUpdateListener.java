/*
 * Applies a loaded RttConfiguration to the fragment's RTT preference. The value is logged by name,
 * and its ordinal picks the string resource used as the preference's summary.
 */
package unnamed;

final class SummaryUpdateListener implements SuccessCallback {
  private final AccessibilitySettingsFragment fragment;

  public SummaryUpdateListener(AccessibilitySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object obj) {
    AccessibilitySettingsFragment fragment = this.fragment;
    RttConfiguration rttConfiguration = (RttConfiguration) obj;
    ((LogBuilder) AccessibilitySettingsFragment.LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/android/dialer/rtt/settings/impl/ui/AccessibilitySettingsFragmentCompat",
                "lambda$updateRttSettingsSummary$0",
                114,
                "AccessibilitySettingsFragmentCompat.java"))
        .log("successfully updated rtt settings summary: %s", rttConfiguration.name());
    // Switches on the ordinal, so reordering the RttConfiguration constants changes which summary
    // each one gets. An ordinal with no case leaves the summary unchanged.
    switch (rttConfiguration.ordinal()) {
      // Ordinals 0 and 1 share the same summary string.
      case 0:
        fragment.rttPreference.setSummary(
            fragment.contextWrapper.getString(2132018407));
        break;
      case 1:
        fragment.rttPreference.setSummary(
            fragment.contextWrapper.getString(2132018407));
        break;
      case 2:
        fragment.rttPreference.setSummary(
            fragment.contextWrapper.getString(2132018408));
        break;
      case 3:
        fragment.rttPreference.setSummary(
            fragment.contextWrapper.getString(2132018406));
        break;
      // Ordinal 4 must never reach this fragment; receiving it means the fragment is in use while
      // RTT visibility is unsupported, and it fails with an AssertionError.
      case 4:
        throw new AssertionError(
            "the fragment should only be used when RTT visibility is not UNSUPPORTED");
    }
  }
}
