/*
 * Reads the recorded greetingFile into memory and builds a Greeting with the recorder's
 * recordedDuration and phoneAccount, for GreetingUploader to send. It must run off the main
 * thread. The stream is closed on both paths, and a close failure is added as suppressed to the
 * original error. Any IOException is rewrapped with a message.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class ReadGreetingCallable implements Callable {
   private final GreetingRecorder greetingRecorder;

   public ReadGreetingCallable(GreetingRecorder greetingRecorder) {
      this.greetingRecorder = greetingRecorder;
   }

   @Override
   public final Object call() throws IOException {
      GreetingRecorder recorder = this.greetingRecorder;
      EntryPoints.checkBackgroundThread();

      try {
         InputStream stream = new FileInputStream(recorder.greetingFile);
         Greeting greeting;
         try {
            // Sized from the file length cast to int; if the file is shorter, readFully throws
            // EOFException, which is rewrapped as well.
            byte[] bytes = new byte[(int)recorder.greetingFile.length()];
            new DataInputStream(stream).readFully(bytes);
            GreetingBuilder builder = Greeting.builder();
            builder.audioData = ImmutableList.copyOf(ByteUtil.d(bytes));
            builder.setDuration(recorder.recordedDuration);
            builder.setPhoneAccountHandle(recorder.phoneAccount);
            greeting = builder.build();
         } catch (Throwable e) {
            try {
               stream.close();
            } catch (Throwable closeError) {
               ThrowableUtil.addSuppressed(e, closeError);
            }

            // Rethrown after closing, so a read IOException still reaches the outer catch.
            throw e;
         }

         stream.close();
         return greeting;
      } catch (IOException e) {
         throw new IOException("Read greeting audio data failed", e);
      }
   }
}
