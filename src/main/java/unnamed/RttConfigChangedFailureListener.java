/*
 * Handles a failed RTT configuration change. It logs the cause at warning level, calls
 * updateRadioButtons on the RTT preference, then shows a snackbar with the change failed message.
 */
package unnamed;

public final class RttConfigChangedFailureListener implements FailureCallback {
  private final RttConfigurationClickHandler listener;

  public RttConfigChangedFailureListener(RttConfigurationClickHandler listener) {
    this.listener = listener;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    RttConfigurationClickHandler clickHandler = this.listener;
    LogBuilder logApi = (LogBuilder) RttSettingsFragment.LOGGER.atWarning();
    logApi.withCause(throwable);
    logApi.withInjectedLogSite(
        "com/android/dialer/rtt/settings/impl/ui/RttSettingsFragmentCompat$OnRttConfigurationClickedListenerImpl",
        "", 91, "RttSettingsFragmentCompat.java");
    logApi.log("failed to change rtt configuration");
    // Reaches the preference through the handler's fragment, so that fragment's rttPreference must
    // already be set.
    clickHandler.fragment.rttPreference.updateRadioButtons();
    Snackbar.make(clickHandler.fragment.getView(), R.string.rtt_settings_changed_failed_text_message, 0).show();
  }
}
