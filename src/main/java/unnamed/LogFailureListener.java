/*
 * Logs at severe level, with the throwable as cause, when loading the wifi calling icons config
 * for non-default contacts directories fails. One instance is shared through failureLogger.
 */
package unnamed;

final class LogFailureListener implements FailureCallback {

  static final FailureCallback failureLogger = new LogFailureListener();

  private LogFailureListener() {}

  @Override
  public void onFailure(Throwable t) {
    LogBuilder log = (LogBuilder) SearchFragment.LOGGER.atSevere();
    log.withCause(t);
    log.X(
        "com/android/dialer/searchfragment/list/SearchFragment",
        "lambda$loadWifiCallingIconsConfigForNonDefaultCp2$21",
        890,
        "SearchFragment.java");
    log.q("Failed loading wifi calling icon config for non default cp2 directories.");
  }
}
