package unnamed;

import java.util.UUID;

final class NullUuidClearFunction implements rvx {
   static final rvx INSTANCE = new NullUuidClearFunction();

   private NullUuidClearFunction() {
   }

   @Override
   public final Object a(Object input) {
      UUID id = (UUID)input;
      return null;
   }
}
