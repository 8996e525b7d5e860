/*
 * Update function for the settings message: it copies the input into a new builder, sets enabled_
 * together with its presence bit, and returns the built message.
 */
package unnamed;

final class EnabledSetter implements Function {
   private final boolean enabled;

   public EnabledSetter(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object input) {
      boolean enabled = this.enabled;
      Codec message = (VerifiedCallSettingsMessage)input;
      // Operation 5 of the message dispatch returns a new MessageBuilder for the default instance,
      // which mergeFrom then fills from the input.
      MessageBuilder builder = (MessageBuilder)message.dynamicMethod(5);
      builder.mergeFrom(message);
      if (builder.c) {
         builder.l();
         builder.c = false;
      }

      VerifiedCallSettingsMessage settings = (VerifiedCallSettingsMessage)builder.b;
      // Bit 1 of bitField0_ marks enabled_ as present, so a stored false still counts as set.
      settings.bitField0_ |= 1;
      settings.enabled_ = enabled;
      return (VerifiedCallSettingsMessage)builder.build();
   }
}
