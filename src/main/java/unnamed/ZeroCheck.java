/*
 * Singleton EnumValidator: a call flag is valid when CallFlagValues.fromNumber maps it to a
 * non-zero value, and invalid when it maps to zero.
 */
package unnamed;

final class ZeroCheck implements EnumValidator {
   static final EnumValidator INSTANCE = new ZeroCheck();

   private ZeroCheck() {
   }

   @Override
   public final boolean isValid(int callFlag) {
      boolean inRange;
      if(CallFlagValues.fromNumber(callFlag) != 0) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }
}
