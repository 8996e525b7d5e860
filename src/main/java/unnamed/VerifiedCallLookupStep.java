package unnamed;

public final class VerifiedCallLookupStep implements sqc {
   private final VerifiedCallStateFactory registry;
   private final String key;

   public VerifiedCallLookupStep(VerifiedCallStateFactory registry, String key) {
      this.registry = registry;
      this.key = key;
   }

   @Override
   public final sss a(Object input) {
      VerifiedCallStateFactory factory = this.registry;
      String key = this.key;
      boolean lookUp = ((Boolean)input).booleanValue();
      if (lookUp) {
         sss lookup = factory.settingsClient.lookupNumber(key);
         rvx presence = OptionalPresenceFunction.INSTANCE;
         ssv executor = factory.uiExecutor;
         return FutureTransforms.transform(lookup, presence, executor);
      } else {
         SpamFeatureMetadata details = VerifiedCallStateFactory.createApostilleDetails(false);
         return ssn.c(details);
      }
   }
}
