/*
 * Configures the recorder to write AMR narrowband from the microphone into greetingFile, then
 * prepares it. On success it starts the recorder and timer, holds the wake lock, requests audio
 * focus and posts RECORDING. A failed prepare is logged and returns null, leaving state as it was.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

final class StartRecordingCallable implements Callable {
   private final GreetingRecorder greetingRecorder;

   public StartRecordingCallable(GreetingRecorder greetingRecorder) {
      this.greetingRecorder = greetingRecorder;
   }

   @Override
   public final Object call() {
      GreetingRecorder recorder = this.greetingRecorder;
      // The recorder must be in its initial state, which stopRecording restores, and the setters
      // must run in this order: source, format, encoder, file.
      recorder.recorder.setAudioSource(1);
      recorder.recorder.setOutputFormat(3);
      recorder.recorder.setAudioEncoder(1);
      recorder.recorder.setOutputFile(recorder.greetingFile.getAbsolutePath());

      try {
         recorder.recorder.prepare();
      } catch (IOException e) {
         LogBuilder logger = (LogBuilder)GreetingRecorder.LOG.atSevere();
         logger.withCause(e);
         logger.X("com/android/dialer/voicemail/settings/GreetingRecorder", "lambda$startRecording$2", 234, "GreetingRecorder.java");
         logger.q("failed to prepare media recorder");
         return null;
      }

      recorder.recorder.start();
      recorder.timer.start();
      recorder.setWakeLockHeld(true);
      recorder.requestAudioFocus2();
      // postState checks for a background thread, so this callable must not run on the main
      // thread.
      recorder.postState(GreetingState.RECORDING);
      return null;
   }
}
