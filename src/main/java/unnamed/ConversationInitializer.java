/*
 * Mutation that TranscriptSaver passes to TranscriptDao.upsert: it stores the given conversation
 * on the transcript and clears isRated, so each newly saved conversation is marked unrated.
 */
package unnamed;

import java.util.function.Consumer;

final class ConversationInitializer implements Consumer {
   private final SodaOptionsList conversation;

   public ConversationInitializer(SodaOptionsList conversation) {
      this.conversation = conversation;
   }

   @Override
   public final void accept(Object value) {
      SodaOptionsList conversation = this.conversation;
      Transcript transcript = (Transcript)value;
      transcript.conversation = conversation;
      transcript.isRated = false;
   }
}
