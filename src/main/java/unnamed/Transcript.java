/*
 * Mutable row model for the transcript table. Fields are public and read and written directly by
 * TranscriptDao and the binders; only id and revelioCallType go through checked setters.
 */
package unnamed;

import java.util.OptionalInt;

public final class Transcript {
   public String id;
   public OptionalInt revelioCallType;
   public SodaOptionsList conversation;
   public String audioRecordingFilePath;
   public boolean isRated;
   public long lastModifiedMillis;

   public Transcript() {
      // A new transcript has no call type and a modification time of 0 until upsert stamps it.
      this.revelioCallType = OptionalInt.empty();
      this.lastModifiedMillis = 0L;
   }

   public final void setId(String id) {
      Preconditions.checkNotNull(id);
      this.id = id;
   }

   public final void setRevelioCallType(OptionalInt callType) {
      boolean valid;
      if (callType.isPresent()) {
         // Only values 1 to 7 pass, and an empty value is also accepted, so
         // setRevelioCallTypeValue(8) throws.
         switch(callType.getAsInt()) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            valid = true;
            break;
         default:
            valid = false;
         }
      } else {
         valid = true;
      }

      Preconditions.checkArgument(valid);
      this.revelioCallType = callType;
   }

   public final void setRevelioCallTypeValue(int callType) {
      this.setRevelioCallType(OptionalInt.of(callType));
   }
}
