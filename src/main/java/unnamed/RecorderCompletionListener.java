/*
 * When playback of the recording ends, calls stopPlayback with PLAYBACK_COMPLETED, telling it
 * apart from PLAYBACK_STOPPED set through stopCurrent.
 */
package unnamed;

import android.media.MediaPlayer;

final class RecorderCompletionListener implements MediaPlayer.OnCompletionListener {
   private final GreetingRecorder greetingRecorder;

   public RecorderCompletionListener(GreetingRecorder greetingRecorder) {
      this.greetingRecorder = greetingRecorder;
   }

   @Override
   public final void onCompletion(MediaPlayer mediaPlayer) {
      this.greetingRecorder.stopPlayback(GreetingState.PLAYBACK_COMPLETED);
   }
}
