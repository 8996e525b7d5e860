/*
 * Update function for the settings cache. It marks the push message stored for the remote number
 * as dispatched with the given token, adds that message to matchedMessages, and returns a new
 * SettingsMessage holding the updated map. When no stored number matches, the map is written back
 * unchanged and nothing is added to the set.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Set;

final class MarkDispatchedTransform implements Function {
    private final PushNotificationCache notificationCache;
    private final String remoteNumber;
    private final long expiration;
    private final Set matchedMessages;

    public MarkDispatchedTransform(PushNotificationCache pushNotificationCache, String remoteNumber, long expiration, Set matchedMessages) {
        this.notificationCache = pushNotificationCache;
        this.remoteNumber = remoteNumber;
        this.expiration = expiration;
        this.matchedMessages = matchedMessages;
    }

    @Override
    public final Object apply(Object obj) {
        PushNotificationCache pushNotificationCache = this.notificationCache;
        String remoteNumber = this.remoteNumber;
        long expiration = this.expiration;
        Set matchedMessages = this.matchedMessages;
        SettingsMessage settingsMessage = (SettingsMessage) obj;
        // MarkMessageDispatched writes into this mutable copy, so the copy must be filled before
        // ifPresent runs and before it is handed to the builder.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.putAll(Collections.unmodifiableMap(settingsMessage.value));
        PushNotificationCache.findMatchingNumber(remoteNumber, Collections.unmodifiableMap(settingsMessage.value)).ifPresent(new MarkMessageDispatched(pushNotificationCache, arrayMap, expiration, matchedMessages));
        MessageBuilder builder = (MessageBuilder) settingsMessage.dynamicMethod(5);
        builder.mergeFrom(settingsMessage);
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ((SettingsMessage) builder.b).getValue().clear();
        builder.x(arrayMap);
        return (SettingsMessage) builder.build();
    }
}
