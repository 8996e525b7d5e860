package unnamed;

final class EnabledSetter implements rvx {
   private final boolean enabled;

   public EnabledSetter(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object a(Object input) {
      boolean enabled = this.enabled;
      tox message = (VerifiedCallSettingsMessage)input;
      tos builder = (tos)message.I(5);
      builder.t(message);
      if (builder.c) {
         builder.l();
         builder.c = false;
      }

      VerifiedCallSettingsMessage settings = (VerifiedCallSettingsMessage)builder.b;
      settings.bitField0_ |= 1;
      settings.enabled_ = enabled;
      return (VerifiedCallSettingsMessage)builder.r();
   }
}
