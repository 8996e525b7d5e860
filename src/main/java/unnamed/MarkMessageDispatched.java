/*
 * Consumer that MarkDispatchedTransform uses for the matched number. It flags the stored message
 * as dispatched with the caller's token, reports the event once, writes the updated message back
 * into the shared map, and adds the resulting message to the matched set.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

final class MarkMessageDispatched implements Consumer {
    private final PushNotificationCache notificationCache;
    private final Map cache;
    private final long timestamp;
    private final Set matched;

    public MarkMessageDispatched(PushNotificationCache pushNotificationCache, Map cache, long timestamp, Set matched) {
        this.notificationCache = pushNotificationCache;
        this.cache = cache;
        this.timestamp = timestamp;
        this.matched = matched;
    }

    @Override
    public final void accept(Object obj) {
        PushNotificationCache pushNotificationCache = this.notificationCache;
        Map cache = this.cache;
        long timestamp = this.timestamp;
        Set matched = this.matched;
        String number = (String) obj;
        // The number comes from findMatchingNumber over the same entries, so the get is expected
        // to find a message; a null result would throw on the dispatched read.
        PushNotificationMessage pushNotificationMessage = (PushNotificationMessage) cache.get(number);
        // A message that is already dispatched is left as it is, keeping its first token and
        // avoiding a second report; it is still added to matched.
        if (!pushNotificationMessage.dispatched) {
            pushNotificationCache.settings.logVerificationEvent(pushNotificationMessage.messageId, pushNotificationMessage.remoteNumber, 5);
            MessageBuilder builder = (MessageBuilder) pushNotificationMessage.dynamicMethod(5);
            builder.mergeFrom(pushNotificationMessage);
            if (builder.c) {
                builder.l();
                builder.c = false;
            }
            PushNotificationMessage dispatchedMessage = (PushNotificationMessage) builder.b;
            dispatchedMessage.bitField0 |= 64;
            dispatchedMessage.dispatched = true;
            dispatchedMessage.bitField0 |= 1024;
            dispatchedMessage.dispatchToken = timestamp;
            pushNotificationMessage = (PushNotificationMessage) builder.build();
            cache.put(number, pushNotificationMessage);
        }
        matched.add(pushNotificationMessage);
    }
}
