/*
 * Update function for the stored StatusRecord: it merges the current record into a builder, sets
 * enabled to the opposite of the flag given at construction, sets the lowest bit of bitField, and
 * returns the rebuilt record.
 */
package unnamed;

final class ConsentRevocationUpdater implements Function {
 private final boolean revoked;

 public ConsentRevocationUpdater(boolean revoked) {
   this.revoked = revoked;
 }

 @Override
 public final Object apply(Object object) {
   boolean revoked = this.revoked;
   Codec record = (StatusRecord)object;
   Logger5 logger = VerifiedCallRegistrationWorker.logger;
   MessageBuilder builder = (MessageBuilder)record.dynamicMethod(
     5);
   builder.mergeFrom(record);
   // Example: constructed with true, the record gets enabled = false; constructed with false,
   // enabled = true.
   boolean enabled = !revoked;
   if (builder.isBuilt) {
     builder.copyOnWrite();
     builder.isBuilt = false;
   }
   StatusRecord statusRecord = (StatusRecord)builder.message;
   StatusRecord defaultInstance = StatusRecord.DEFAULT_INSTANCE;
   statusRecord.bitField |= 1;
   statusRecord.enabled = enabled;
   return (StatusRecord)builder.build();
 }
}
