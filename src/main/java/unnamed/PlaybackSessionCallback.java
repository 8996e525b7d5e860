/*
 * Handles the future that yields a playback session. A session that arrives is closed at once, and
 * a failed future is logged as a warning with its cause.
 */
package unnamed;

final class PlaybackSessionCallback implements FutureCallback {
  public PlaybackSessionCallback() {
  }

  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder logBuilder = PlaybackSessionProxy.logger.atWarning();
    logBuilder.withCause(throwable);
    logBuilder.withInjectedLogSite("com/android/dialer/audio/impl/SyncPlaybackSession$1", "onFailure", 55, "SyncPlaybackSession.java");
    logBuilder.log("playbackSessionFuture failed");
  }

  @Override
  public final void onSuccess(Object obj) {
    ((TtsSession) obj).close();
  }
}
