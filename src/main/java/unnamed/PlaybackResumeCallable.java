/*
 * Starts GreetingPlayer's MediaPlayer again when PlayerControl runs it on the sequencer, and
 * returns an already completed null future.
 */
package unnamed;

final class PlaybackResumeCallable implements AsyncCallable {
   private final PlayerControl playbackControl;

   public PlaybackResumeCallable(PlayerControl playbackControl) {
      this.playbackControl = playbackControl;
   }

   @Override
   public final ListenableFuture call() {
      this.playbackControl.greetingPlayer.player.start();
      return Futures.immediateFuture((Object)null);
   }
}
