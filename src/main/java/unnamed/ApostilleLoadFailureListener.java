/*
 * Logs a failure to load the current Apostille setting at severe level with its cause. It holds no
 * state, so one shared INSTANCE serves every caller.
 */
package unnamed;

final class ApostilleLoadFailureListener implements FailureCallback {

  static final FailureCallback INSTANCE = new ApostilleLoadFailureListener();

  private ApostilleLoadFailureListener() {}

  @Override
  public final void onFailure(Throwable throwable) {
    ((LogBuilder)
        CallerIdSettingsFragmentCompat.LOG
            .atSevere()
            .withCause(throwable)
            .X(
                "com/android/dialer/settings/CallerIdSettingsFragmentCompat",
                "lambda$setUpApostillePreference$14",
                505,
                "CallerIdSettingsFragmentCompat.java"))
            .q("Failed to load current Apostille setting.");
  }
}
