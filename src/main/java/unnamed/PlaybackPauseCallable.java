package unnamed;

final class PlaybackPauseCallable implements sqb {
   private final PlayerControl playbackControl;

   public PlaybackPauseCallable(PlayerControl playbackControl) {
      this.playbackControl = playbackControl;
   }

   @Override
   public final sss a() {
      // PlayerControl submits this only while playing is true.
      this.playbackControl.greetingPlayer.player.pause();
      return ssn.c((Object)null);
   }
}
