/*
 * Ends recording through GreetingRecorder.stopRecording, moving state to RECORDED, when the
 * recorder reports info code 800; every other code is ignored.
 */
package unnamed;

import android.media.MediaRecorder;

final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
   private final GreetingRecorder greetingRecorder;

   public RecorderInfoListener(GreetingRecorder greetingRecorder) {
      this.greetingRecorder = greetingRecorder;
   }

   @Override
   public final void onInfo(MediaRecorder recorder, int what, int extra) {
      // 800: maximum recording duration reached
      if(what == 800) {
         this.greetingRecorder.stopRecording();
      }

   }
}
