/*
 * Logs at severe level when the task that records a failed playback itself fails; success carries
 * a Void result and needs no action.
 */
package unnamed;

final class ErrorHandlingCallback implements FutureCallback {

  public ErrorHandlingCallback() {}

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder val = (LogBuilder)CallAudioPlayer2.logger.atSevere();
    val.withCause(throwable);
    val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer$2", "onFailure", 215, "CallAudioPlayer.java");
    val.log("failed handling error");
  }

  @Override
  public final void onSuccess(Object obj) {
    Void result = (Void)obj;
  }
}
