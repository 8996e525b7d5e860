/*
 * Attached to the mute-change futures in SetAudioModeTask, whose outcome is not awaited; a failure
 * is logged at severe level together with its cause.
 */
package unnamed;

/** Ignores success and logs all errors. */
final class LoggingCallback implements FutureCallback<Void> {
  @Override
  public void onSuccess(Void result) {
    // Intentionally does nothing.
  }

  @Override
  public void onFailure(Throwable t) {
    LogBuilder logCall = AudioControllerSelector.LOGGER.atSevere();
    logCall.withCause(t);
    logCall.withLogSite(
        "com/android/dialer/audio/impl/AudioControllerSelector$LoggingCallback",
        "onFailure",
        148,
        "AudioControllerSelector.java");
    logCall.log("LoggingCallback failure.");
  }
}
