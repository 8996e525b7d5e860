/*
 * Shared success callback that only logs that the periodic pre-warm worker was scheduled. It
 * ignores the Void result.
 */
package unnamed;

final class PrewarmScheduledListener implements SuccessCallback {

  static final SuccessCallback INSTANCE = new PrewarmScheduledListener();

  private PrewarmScheduledListener() {}

  @Override
  public final void onSuccess(Object o) {
    Void unused = (Void) o;
    ((LogBuilder)
        AdvancedSettingsFragmentCompat.LOGGER
            .atInfo()
            .X(
                "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
                "lambda$handleCallAnnouncerPreferenceChange$8",
                246,
                "AdvancedSettingsFragmentCompat.java"))
            .q("scheduled periodic pre-warm worker");
  }
}
