/*
 * Describes the GetCallInfo method of CallInfoLookupService. Its name is SERVICE_NAME joined with
 * the method name by NetworkUrlSanitizer.concat, it reports no client streaming, and getService
 * points back to the service's INSTANCE.
 */
package unnamed;

final class CallInfoLookupMethodDescriptor implements RpcMethod {
   private final NetworkUrlSanitizer methodName;

   public CallInfoLookupMethodDescriptor() {
      // Reads CallInfoLookupService.SERVICE_NAME, so this object must be created after that static
      // field is set.
      this.methodName = NetworkUrlSanitizer.concat(CallInfoLookupService.SERVICE_NAME, NetworkUrlSanitizer.of("GetCallInfo"));
      ImmutableSet.of("https://www.googleapis.com/auth/userinfo.email", "https://www.googleapis.com/auth/peopleapi.readonly");
   }

   @Override
   public final boolean isClientStreaming() {
      return false;
   }

   @Override
   public final NetworkUrlSanitizer getName() {
      return this.methodName;
   }

   @Override
   public final RpcService getService() {
      return CallInfoLookupService.INSTANCE;
   }

   @Override
   public final String toString() {
      return this.methodName.value;
   }
}
