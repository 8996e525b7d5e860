/*
 * Shared failure callback that logs, with its cause, a failed check of whether Revelio is enabled.
 * It holds no state.
 */
package unnamed;

final class RevelioCheckFailureListener implements FailureCallback {

  static final FailureCallback INSTANCE = new RevelioCheckFailureListener();

  private RevelioCheckFailureListener() {}

  @Override
  public final void onFailure(Throwable throwable) {
    ((LogBuilder)
        CallerIdSettingsFragmentCompat.LOG
            .atSevere()
            .withCause(throwable)
            .X(
                "com/android/dialer/settings/CallerIdSettingsFragmentCompat",
                "lambda$disableCallIdSpamSettingAndRevelioSettings$5",
                309,
                "CallerIdSettingsFragmentCompat.java"))
            .q("Failed to check whether Revelio enabled in settings.");
  }
}
