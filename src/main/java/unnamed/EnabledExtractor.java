/*
 * Stateless shared function that reads the enabled_ field of a settings message, returning it
 * boxed as a Boolean.
 */
package unnamed;

final class EnabledExtractor implements Function {
   static final Function INSTANCE = new EnabledExtractor();

   private EnabledExtractor() {
   }

   @Override
   public final Object apply(Object input) {
      return ((VerifiedCallSettingsMessage)input).enabled_;
   }
}
