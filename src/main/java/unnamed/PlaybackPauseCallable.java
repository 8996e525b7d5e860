/*
 * Pauses GreetingPlayer's MediaPlayer when PlayerControl runs it on the sequencer, and returns an
 * already completed null future.
 */
package unnamed;

final class PlaybackPauseCallable implements AsyncCallable {
   private final PlayerControl playbackControl;

   public PlaybackPauseCallable(PlayerControl playbackControl) {
      this.playbackControl = playbackControl;
   }

   @Override
   public final ListenableFuture call() {
      this.playbackControl.greetingPlayer.player.pause();
      return Futures.immediateFuture((Object)null);
   }
}
