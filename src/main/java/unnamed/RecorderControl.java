/*
 * LiveData whose f override resumes and g override pauses the recorder or the player, chosen by
 * GreetingRecorder's state. The timer moves in step, so paused spans are left out of elapsed time.
 * In any other state both do nothing.
 */
package unnamed;

final class RecorderControl extends LiveData {
   final GreetingRecorder greetingRecorder;

   public RecorderControl(GreetingRecorder greetingRecorder) {
      super();
      this.greetingRecorder = greetingRecorder;
   }

   @Override
   protected final void f() {
      if(this.greetingRecorder.state.e() == GreetingState.RECORDING) {
         this.greetingRecorder.recorder.resume();
         this.greetingRecorder.timer.start();
      } else if(this.greetingRecorder.state.e() == GreetingState.PLAYING_BACK) {
         this.greetingRecorder.player.start();
         this.greetingRecorder.timer.start();
      }

   }

   @Override
   protected final void g() {
      if(this.greetingRecorder.state.e() == GreetingState.RECORDING) {
         this.greetingRecorder.recorder.pause();
         this.greetingRecorder.timer.pause();
      } else if(this.greetingRecorder.state.e() == GreetingState.PLAYING_BACK) {
         this.greetingRecorder.player.pause();
         this.greetingRecorder.timer.pause();
      }

   }
}
