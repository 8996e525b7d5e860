/*
 * Async step that turns an enabled check into feature metadata for one key. When the input is
 * true, it looks the key up and maps whether a result is present to verified. Otherwise it returns
 * not-verified at once.
 */
package unnamed;

public final class VerifiedCallLookupStep implements AsyncFunction {
   private final VerifiedCallStateFactory registry;
   private final String key;

   public VerifiedCallLookupStep(VerifiedCallStateFactory registry, String key) {
      this.registry = registry;
      this.key = key;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      VerifiedCallStateFactory factory = this.registry;
      String key = this.key;
      boolean lookUp = ((Boolean)input).booleanValue();
      if (lookUp) {
         ListenableFuture lookup = factory.settingsClient.lookupNumber(key);
         Function presence = OptionalPresenceFunction.INSTANCE;
         ListeningExecutorService executor = factory.uiExecutor;
         // The presence mapping runs on uiExecutor, so the final metadata is produced there.
         return FutureTransforms.transform(lookup, presence, executor);
      } else {
         // When the input is false no lookup is made, and the returned future is already complete.
         SpamFeatureMetadata details = VerifiedCallStateFactory.createApostilleDetails(false);
         return Futures.immediateFuture(details);
      }
   }
}
