/*
 * Holds the executors and services used for verified call lookups and builds their metadata
 * result. createApostilleDetails fills a fresh SpamFeatureMetadata builder with the verified flag
 * and the APOSTILLE feature type, marks them with presence bits 1 and 2, and builds the message.
 */
package unnamed;

public final class VerifiedCallStateFactory {
   public final ListeningExecutorService backgroundExecutor;
   public final ListeningExecutorService uiExecutor;
   public final VerifiedCallEnabledChecker lookupStore;
   public final VerifiedCallManager settingsClient;

   public VerifiedCallStateFactory(ListeningExecutorService backgroundExecutor, ListeningExecutorService uiExecutor, VerifiedCallEnabledChecker lookupStore, VerifiedCallManager settingsClient) {
      this.backgroundExecutor = backgroundExecutor;
      this.uiExecutor = uiExecutor;
      this.lookupStore = lookupStore;
      this.settingsClient = settingsClient;
   }

   /**
    * createApostilleDetails(false) still sets bit 1, so verified is recorded as present with the
    * value false.
    */
   public static SpamFeatureMetadata createApostilleDetails(boolean verified) {
      MessageBuilder builder = SpamFeatureMetadata.DEFAULT_INSTANCE.n();
      if (builder.c) {
         builder.l();
         builder.c = false;
      }

      SpamFeatureMetadata details = (SpamFeatureMetadata)builder.b;
      details.bitField0_ |= 1;
      details.verified = verified;
      FeatureType featureType = FeatureType.APOSTILLE;
      if (builder.c) {
         builder.l();
         builder.c = false;
      }

      SpamFeatureMetadata typedDetails = (SpamFeatureMetadata)builder.b;
      // The enum is stored as its numeric value, and bit 2 marks featureType as present.
      typedDetails.featureType = featureType.value;
      typedDetails.bitField0_ |= 2;
      return (SpamFeatureMetadata)builder.build();
   }
}
