/*
 * LiveData whose f override resumes and g override pauses GreetingPlayer's MediaPlayer, only while
 * playing is true. Each call is submitted to the sequencer, and failures are logged on the
 * lightweight executor. When playing is false both do nothing.
 */
package unnamed;

final class PlayerControl extends LiveData {
   final GreetingPlayer greetingPlayer;

   public PlayerControl(GreetingPlayer greetingPlayer) {
      super();
      this.greetingPlayer = greetingPlayer;
   }

   @Override
   protected final void f() {
      if(((Boolean)this.greetingPlayer.playing.e()).booleanValue()) {
         FutureTransforms.addCallback(FutureTransforms.submitAsync(new PlaybackResumeCallable(this), this.greetingPlayer.sequencer), Callables.toFutureCallback(new StartPlayerCallback()), this.greetingPlayer.lightweightExecutor);
      }

   }

   @Override
   protected final void g() {
      if(((Boolean)this.greetingPlayer.playing.e()).booleanValue()) {
         FutureTransforms.addCallback(FutureTransforms.submitAsync(new PlaybackPauseCallable(this), this.greetingPlayer.sequencer), Callables.toFutureCallback(new PausePlayerCallback()), this.greetingPlayer.lightweightExecutor);
      }

   }
}
