package unnamed;

final class PlaybackResumeCallable implements sqb {
   private final PlayerControl playbackControl;

   public PlaybackResumeCallable(PlayerControl playbackControl) {
      this.playbackControl = playbackControl;
   }

   @Override
   public final sss a() {
      // A paused MediaPlayer resumes with start() alone, without prepare().
      this.playbackControl.greetingPlayer.player.start();
      return ssn.c((Object)null);
   }
}
