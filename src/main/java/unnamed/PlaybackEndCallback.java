/*
 * Logs at severe level when the task that completes a finished playback fails; a successful Void
 * result needs no action.
 */
package unnamed;

final class PlaybackEndCallback implements FutureCallback {

  public PlaybackEndCallback() {}

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder val = (LogBuilder)CallAudioPlayer2.logger.atSevere();
    val.withCause(throwable);
    val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer$1", "onFailure", 192, "CallAudioPlayer.java");
    val.log("failed on completion");
  }

  @Override
  public final void onSuccess(Object obj) {
    Void result = (Void)obj;
  }
}
