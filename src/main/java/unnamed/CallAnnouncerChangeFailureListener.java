/*
 * Shared failure callback for the caller id announcement write in
 * AdvancedSettingsFragmentCompat.onPreferenceChange. It only logs the cause at severe level and
 * never touches the switch.
 */
package unnamed;

/** Listens for failed call announcer preference updates and logs the failure. */
final class CallAnnouncerChangeFailureListener implements FailureCallback {

  /**
   * Holds no state, so a single instance is reused.
   */
  static final FailureCallback INSTANCE = new CallAnnouncerChangeFailureListener();

  private CallAnnouncerChangeFailureListener() {}

  @Override
  public final void onFailure(Throwable throwable) {
    ((LogBuilder)
        AdvancedSettingsFragmentCompat.LOGGER
            .atSevere()
            .withCause(throwable)
            .X(
                "com/android/dialer/settings/AdvancedSettingsFragmentCompat",
                "lambda$onPreferenceChange$7",
                208,
                "AdvancedSettingsFragmentCompat.java"))
            .q("failed to change caller id announcement preference");
  }
}
