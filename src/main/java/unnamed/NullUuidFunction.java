/*
 * Stateless shared function that drops the UUID of an enqueued work request and returns null,
 * leaving only completion to observe.
 */
package unnamed;

import java.util.UUID;

final class NullUuidFunction implements Function {
   static final Function INSTANCE = new NullUuidFunction();

   private NullUuidFunction() {
   }

   @Override
   public final Object apply(Object input) {
      UUID id = (UUID)input;
      return null;
   }
}
