/*
 * Mutation for TranscriptDao.upsert that sets the audio recording path to an empty string and,
 * when built with true, also drops the conversation, which the binders then store as NULL.
 */
package unnamed;

import java.util.function.Consumer;

public final class ResetTranscriptConsumer implements Consumer {
   private final boolean clearConversation;

   public ResetTranscriptConsumer(boolean clearConversation) {
      this.clearConversation = clearConversation;
   }

   @Override
   public final void accept(Object value) {
      boolean clearConversation = this.clearConversation;
      Transcript transcript = (Transcript)value;
      transcript.audioRecordingFilePath = "";
      if (clearConversation) {
         transcript.conversation = null;
      }

   }
}
