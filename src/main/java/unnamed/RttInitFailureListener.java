/*
 * Handles a failed initial RTT configuration load by logging the cause at warning level and
 * showing the init failure snackbar. It never passes true to the preference's A, so the false set
 * in onCreatePreferences stays.
 */
package unnamed;

final class RttInitFailureListener implements FailureCallback {
  private final RttSettingsFragment fragment;

  public RttInitFailureListener(RttSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    RttSettingsFragment fragment = this.fragment;
    LogBuilder logApi = (LogBuilder) RttSettingsFragment.LOGGER.atWarning();
    logApi.withCause(throwable);
    logApi.withInjectedLogSite(
        "com/android/dialer/rtt/settings/impl/ui/RttSettingsFragmentCompat",
        "", 70, "RttSettingsFragmentCompat.java");
    logApi.log("failed to initialize rtt configuration");
    Snackbar.make(fragment.getView(), R.string.rtt_settings_init_failed_text_message, 0).show();
  }
}
