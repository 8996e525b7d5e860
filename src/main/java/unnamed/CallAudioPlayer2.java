/*
 * Tracks one playback session at a time, the audio player behind it, and the Completer that
 * settles that session's status future. The task classes do their work on backgroundExecutor, and
 * cancel and stopMediaPlayer are the shared steps they call to end a session. As an audio state
 * listener, it cancels the current playback with MUTED status when the call becomes muted.
 */
package unnamed;

import android.telecom.CallAudioState;

import java.util.Optional;

public final class CallAudioPlayer2 implements AudioStateListener {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/audio/impl/CallAudioPlayer");

  public final ListeningExecutorService callbackExecutor;

  public final ListeningExecutorService backgroundExecutor;

  public final AudioControllerSelector audioRouter;

  public final InternalPlaybackSessionFactory mediaPlayerFactory;

  /**
   * Filled in by PlaybackCompleterFunction for the playing session; cancel and the completion
   * tasks set the final status through it.
   */
  public Completer playbackCompleter;

  /**
   * Holds the AudioPlayer created by PlayInternalTask; stopMediaPlayer stops, releases and clears
   * it.
   */
  public Optional mediaPlayer = Optional.empty();

  /**
   * The session recorded by PlayInternalTask; empty means there is nothing to cancel or complete.
   */
  public Optional currentPlayback = Optional.empty();

  public CallAudioPlayer2(ListeningExecutorService callbackExecutor, ListeningExecutorService backgroundExecutor, AudioControllerSelector audioRouter, InternalPlaybackSessionFactory mediaPlayerFactory) {
    this.callbackExecutor = callbackExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.audioRouter = audioRouter;
    this.mediaPlayerFactory = mediaPlayerFactory;
  }

  final ListenableFuture cancelPlaybackOnCall(String call) {
    return backgroundExecutor.submit(Callables.wrapCallable(new CancelOnCallTask(this, call)));
  }

  /**
   * Without a current playback this returns at once, so a second cancel does nothing. Otherwise it
   * stops the player if one is present, completes the status future with the given status, and
   * clears the session.
   */
  public final void cancel(PlaybackStatus playbackStatusType) {
    LogBuilder val = (LogBuilder)logger.atDebug();
    val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer", "cancelInternal", 108, "CallAudioPlayer.java");
    val.log("cancelInternal");
    if (!currentPlayback.isPresent()) {
      return;
    }
    if (mediaPlayer.isPresent()) {
      stopMediaPlayer();
    }
    playbackCompleter.set(playbackStatusType);
    currentPlayback = Optional.empty();
  }

  public final void stopMediaPlayer() {
    LogBuilder val = (LogBuilder)logger.atDebug();
    val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer", "stopInternal", 155, "CallAudioPlayer.java");
    val.log("stopInternal");
    // Callers must check mediaPlayer first; an empty one fails this precondition.
    Preconditions3.checkState(mediaPlayer.isPresent(), "missing mediaPlayer");
    ((AudioPlayer)mediaPlayer.get()).stop();
    ((AudioPlayer)mediaPlayer.get()).release();
    mediaPlayer = Optional.empty();
  }

  @Override
  public final void onAudioStateChanged(CallAudioState callAudioState) {
    // Submitted to backgroundExecutor so the check and the cancel run on the same executor as the
    // other tasks that change playback state.
    backgroundExecutor.submit(() -> {
    if (currentPlayback.isPresent()) {
      InternalPlaybackSession playback = (InternalPlaybackSession)currentPlayback.get();
      if (callAudioState.isMuted()) {
        LogBuilder val = (LogBuilder)logger.atDebug();
        val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer", "onAudioStateChanged", 237, "CallAudioPlayer.java");
        val.log("call muted, canceling playback");
        cancel(PlaybackStatus.MUTED);
      }
    }
    return null;
    });
  }
}
