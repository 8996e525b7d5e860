/*
 * Shared failure callback that logs, with its cause, a failed attempt to disable Revelio after the
 * user confirmed.
 */
package unnamed;

final class RevelioDisableFailureListener implements FailureCallback {

  static final FailureCallback INSTANCE = new RevelioDisableFailureListener();

  private RevelioDisableFailureListener() {}

  @Override
  public final void onFailure(Throwable throwable) {
    ((LogBuilder)
        CallerIdSettingsFragmentCompat.LOG
            .atSevere()
            .withCause(throwable)
            .X(
                "com/android/dialer/settings/CallerIdSettingsFragmentCompat",
                "lambda$onDisablingRevelioDialogPositiveButtonClick$7",
                334,
                "CallerIdSettingsFragmentCompat.java"))
            .q("Failed disabling revelio in settings.");
  }
}
