/*
 * Stores a built push message once consent is known. A false consent result reports the message
 * and ends with a null future. A true result writes the message into the cache under the remote
 * number, then runs CleanupWorkerEnqueuer and CleanupUuidDiscarder in turn on the cache's
 * executor.
 */
package unnamed;

final class PushNotificationLookup implements AsyncFunction {
    private final PushNotificationCache notificationCache;
    private final PushNotificationMessage message;
    private final String remoteNumber;


    public PushNotificationLookup(PushNotificationCache pushNotificationCache, PushNotificationMessage pushNotificationMessage, String remoteNumber) {
        this.notificationCache = pushNotificationCache;
        this.message = pushNotificationMessage;
        this.remoteNumber = remoteNumber;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        PushNotificationCache pushNotificationCache = this.notificationCache;
        PushNotificationMessage pushNotificationMessage = this.message;
        String remoteNumber = this.remoteNumber;
        // obj is the Boolean from the consent flow; a null value would throw on unboxing.
        if (!((Boolean) obj).booleanValue()) {
            pushNotificationCache.settings.logVerificationEvent(pushNotificationMessage.messageId, pushNotificationMessage.remoteNumber, 4);
            return ImmediateFuture.NULL;
        }
        return ChainedFuture.from(pushNotificationCache.taskRunner.update(new CacheMessageInserter(remoteNumber, pushNotificationMessage), pushNotificationCache.executor)).transformAsync(new CleanupWorkerEnqueuer(pushNotificationCache), pushNotificationCache.executor).transform(CleanupUuidDiscarder.INSTANCE, pushNotificationCache.executor);
    }
}
