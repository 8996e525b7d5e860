package unnamed;

final class EnabledExtractor implements rvx {
   static final rvx INSTANCE = new EnabledExtractor();

   private EnabledExtractor() {
   }

   @Override
   public final Object a(Object input) {
      return ((VerifiedCallSettingsMessage)input).enabled_;
   }
}
