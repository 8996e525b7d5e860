/*
 * Shared failure callback that logs, with its cause, a failed update of verified call settings.
 */
package unnamed;

final class VerifiedCallSettingsFailureListener implements FailureCallback {

  static final FailureCallback INSTANCE = new VerifiedCallSettingsFailureListener();

  private VerifiedCallSettingsFailureListener() {}

  @Override
  public final void onFailure(Throwable throwable) {
    ((LogBuilder)
        CallerIdSettingsFragmentCompat.LOG
            .atSevere()
            .withCause(throwable)
            .X(
                "com/android/dialer/settings/CallerIdSettingsFragmentCompat",
                "lambda$handleApostilleChange$16",
                580,
                "CallerIdSettingsFragmentCompat.java"))
            .q("Failed updating verified call settings.");
  }
}
