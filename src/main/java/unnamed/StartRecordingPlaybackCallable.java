/*
 * Plays back the recording that stopRecording loaded into the player. It requests audio focus,
 * prepares and starts the player, starts the timer and posts PLAYING_BACK from a background
 * thread. A failed prepare is logged and returns null, leaving state as it was.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

final class StartRecordingPlaybackCallable implements Callable {
   private final GreetingRecorder greetingRecorder;

   public StartRecordingPlaybackCallable(GreetingRecorder greetingRecorder) {
      this.greetingRecorder = greetingRecorder;
   }

   @Override
   public final Object call() {
      GreetingRecorder recorder = this.greetingRecorder;
      recorder.requestAudioFocus2();

      try {
         // Needed on every playback because stopPlayback stops the player, and a stopped
         // MediaPlayer must be prepared before start.
         recorder.player.prepare();
      } catch (IOException e) {
         LogBuilder logger = (LogBuilder)GreetingRecorder.LOG.atSevere();
         logger.withCause(e);
         logger.X("com/android/dialer/voicemail/settings/GreetingRecorder", "lambda$startPlayback$3", 293, "GreetingRecorder.java");
         logger.q("failed to prepare media player");
         return null;
      }

      recorder.player.start();
      recorder.timer.start();
      recorder.postState(GreetingState.PLAYING_BACK);
      return null;
   }
}
