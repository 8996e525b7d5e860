/*
 * Shared failure callback that logs a severe entry when the caller id announcement preference
 * cannot be loaded; the throwable is not attached, and nothing else happens.
 */
package unnamed;

final class CallerIdLoadFailureListener implements FailureCallback {
  static final FailureCallback INSTANCE = new CallerIdLoadFailureListener();

  private CallerIdLoadFailureListener() {}

  @Override
  public void onFailure(Throwable throwable) {
    AdvancedSettingsFragmentCompat.LOGGER
        .atSevere()
        .withInjectedLogSite(
            "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
            "",
            105,
            "AdvancedSettingsFragmentCompat.java")
        .log("failed to load caller id announcement preference");
  }
}
