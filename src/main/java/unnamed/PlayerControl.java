package unnamed;

/**
 * Resumes or pauses the greeting only while playing is true, so a stopped greeting is never
 * restarted here.
 */
final class PlayerControl extends u {
   final GreetingPlayer greetingPlayer;

   public PlayerControl(GreetingPlayer greetingPlayer) {
      super();
      this.greetingPlayer = greetingPlayer;
   }

   @Override
   protected final void f() {
      if(((Boolean)this.greetingPlayer.playing.e()).booleanValue()) {
         // Queued on the same sequencer executor as the start and stop tasks.
         rsm.e(rsm.j(new PlaybackResumeCallable(this), this.greetingPlayer.sequencer), rrl.e(new StartPlayerCallback()), this.greetingPlayer.lightweightExecutor);
      }

   }

   @Override
   protected final void g() {
      if(((Boolean)this.greetingPlayer.playing.e()).booleanValue()) {
         rsm.e(rsm.j(new PlaybackPauseCallable(this), this.greetingPlayer.sequencer), rrl.e(new PausePlayerCallback()), this.greetingPlayer.lightweightExecutor);
      }

   }
}
