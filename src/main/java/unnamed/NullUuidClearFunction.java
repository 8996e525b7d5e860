/*
 * Stateless shared function that casts its input to UUID and yields null, so a work-enqueue future
 * completes without the work id.
 */
package unnamed;

import java.util.UUID;

final class NullUuidClearFunction implements Function {
   static final Function INSTANCE = new NullUuidClearFunction();

   private NullUuidClearFunction() {
   }

   @Override
   public final Object apply(Object input) {
      UUID id = (UUID)input;
      return null;
   }
}
