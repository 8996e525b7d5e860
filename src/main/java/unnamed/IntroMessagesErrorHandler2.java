/*
 * A single stateless failure handler for the intro-message load. It logs the cause at severe level
 * and changes no UI, so the activation entry stays shown and voice stays disabled.
 */
package unnamed;

final class IntroMessagesErrorHandler2 implements FailureCallback {
  static final FailureCallback INSTANCE = new IntroMessagesErrorHandler2();

  private IntroMessagesErrorHandler2() {}

  @Override
  public final void onFailure(Throwable th) {
    LogBuilder logBuilder = CallScreenSettingsFragment.LOGGER.atSevere();
    logBuilder.withCause(th);
    logBuilder.X(
        "com/android/incallui/callscreen/impl/settings/CallScreenSettingsFragmentCompat",
        "lambda$updateCallScreenStatusSummary$2",
        141,
        "CallScreenSettingsFragmentCompat.java");
    logBuilder.q("unable to prepare intro messages");
  }
}
