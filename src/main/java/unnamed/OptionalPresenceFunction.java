/*
 * Maps an Optional lookup result to feature metadata: present gives verified true, empty gives
 * false, both through createApostilleDetails.
 */
package unnamed;

import java.util.Optional;

final class OptionalPresenceFunction implements Function {
   static final Function INSTANCE = new OptionalPresenceFunction();

   private OptionalPresenceFunction() {
   }

   @Override
   public final Object apply(Object input) {
      return VerifiedCallStateFactory.createApostilleDetails(((Optional)input).isPresent());
   }
}
