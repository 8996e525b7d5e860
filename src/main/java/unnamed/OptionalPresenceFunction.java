package unnamed;

import java.util.Optional;

final class OptionalPresenceFunction implements rvx {
   static final rvx INSTANCE = new OptionalPresenceFunction();

   private OptionalPresenceFunction() {
   }

   @Override
   public final Object a(Object input) {
      return VerifiedCallStateFactory.createApostilleDetails(((Optional)input).isPresent());
   }
}
