package unnamed;

import java.util.UUID;

final class NullUuidFunction implements rvx {
   static final rvx INSTANCE = new NullUuidFunction();

   private NullUuidFunction() {
   }

   @Override
   public final Object a(Object input) {
      UUID id = (UUID)input;
      return null;
   }
}
