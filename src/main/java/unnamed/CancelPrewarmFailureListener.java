/*
 * Shared failure callback for canceling the periodic pre-warm worker: it logs a warning with the
 * throwable as its cause and does not retry or rethrow.
 */
package unnamed;

final class CancelPrewarmFailureListener implements FailureCallback {
  static final FailureCallback INSTANCE = new CancelPrewarmFailureListener();

  private CancelPrewarmFailureListener() {}

  @Override
  public void onFailure(Throwable throwable) {
    AdvancedSettingsFragmentCompat.LOGGER
        .atWarning()
        .withCause(throwable)
        .withInjectedLogSite(
            "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
            "",
            262,
            "AdvancedSettingsFragmentCompat.java")
        .log("failed to cancel periodic pre-warm worker");
  }
}
