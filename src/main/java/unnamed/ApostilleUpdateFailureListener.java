/*
 * Runs when an Apostille change fails. It records a failed consent status for the consent type
 * given at construction and logs the cause at severe level.
 */
package unnamed;

final class ApostilleUpdateFailureListener implements FailureCallback {

  private final CallerIdSettingsFragmentCompat fragment;
  private final ConsentResult consentType;

  public ApostilleUpdateFailureListener(
      CallerIdSettingsFragmentCompat fragment, ConsentResult consentType) {
    this.fragment = fragment;
    this.consentType = consentType;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    CallerIdSettingsFragmentCompat fragment = this.fragment;
    ConsentResult consentType = this.consentType;
    // Passes false where ConsentUpdatedSnackbarListener passes true on success, with the same
    // first argument.
    fragment.consentLogger.logConsentStatus(6, consentType, false);
    ((LogBuilder)
        CallerIdSettingsFragmentCompat.LOG
            .atSevere()
            .withCause(throwable)
            .X(
                "com/android/dialer/settings/CallerIdSettingsFragmentCompat",
                "lambda$handleConstellationConsentResult$2",
                257,
                "CallerIdSettingsFragmentCompat.java"))
            .q("Failed changing Apostille setting.");
  }
}
