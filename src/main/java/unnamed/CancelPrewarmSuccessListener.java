/*
 * Shared success callback that logs at info level once the periodic pre-warm worker has been
 * canceled; the future's result is ignored.
 */
package unnamed;

final class CancelPrewarmSuccessListener implements SuccessCallback {
  static final SuccessCallback INSTANCE = new CancelPrewarmSuccessListener();

  private CancelPrewarmSuccessListener() {}

  @Override
  public void onSuccess(Object v) {
    AdvancedSettingsFragmentCompat.LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
            "",
            259,
            "AdvancedSettingsFragmentCompat.java")
        .log("canceled periodic pre-warm worker");
  }
}
