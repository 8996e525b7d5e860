/*
 * Rebuilds the push-message map during a cache update. It drops the entry that matches the given
 * remote number and every entry that fails isValid, and keeps the rest. Dropped invalid entries
 * are reported to the event logger, while the matched entry gets only a log line. The result is a
 * new SettingsMessage holding just the kept entries.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

final class ExpiredMessagePruner implements Function {
    private final PushNotificationCache notificationCache;
    private final String remoteNumber;

    public ExpiredMessagePruner(PushNotificationCache pushNotificationCache, String remoteNumber) {
        this.notificationCache = pushNotificationCache;
        this.remoteNumber = remoteNumber;
    }

    @Override
    public final Object apply(Object obj) {
        PushNotificationCache pushNotificationCache = this.notificationCache;
        String remoteNumber = this.remoteNumber;
        SettingsMessage settingsMessage = (SettingsMessage) obj;
        Map unmodifiableMap = Collections.unmodifiableMap(settingsMessage.value);
        ArrayMap arrayMap = new ArrayMap();
        // The match is resolved once, before the loop, so each entry is compared with the same
        // key.
        Optional matchingNumber = PushNotificationCache.findMatchingNumber(remoteNumber, unmodifiableMap);
        for (Map.Entry entry : (Set<Map.Entry>) unmodifiableMap.entrySet()) {
            // The matched entry is dropped even if it is still valid, and because this check runs
            // first it is never also reported as expired. Example: with A matching and valid, B
            // expired and C valid, only C is kept and only B is reported.
            if (matchingNumber.isPresent() && ((String) entry.getKey()).equals(matchingNumber.get())) {
                LogBuilder logBuilder = (LogBuilder) PushNotificationCache.logTag.atInfo();
                logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCache", "", 197, "PushNotificationCache.java");
                logBuilder.log("Discard push message for remotePhoneNumber: %s", LogUtil.redact((String) entry.getKey()));
            } else if (!PushNotificationCache.isValid((PushNotificationMessage) entry.getValue())) {
                LogBuilder expiredLogBuilder = (LogBuilder) PushNotificationCache.logTag.atInfo();
                expiredLogBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCache", "", 204, "PushNotificationCache.java");
                expiredLogBuilder.log("Discard push message for %s due to expiration", LogUtil.redact((String) entry.getKey()));
                pushNotificationCache.settings.logVerificationEvent(((PushNotificationMessage) entry.getValue()).messageId, (String) entry.getKey(), 4);
            } else {
                arrayMap.put((String) entry.getKey(), (PushNotificationMessage) entry.getValue());
            }
        }
        // mergeFrom copies the old map into the builder, so it is cleared before the kept entries
        // are supplied.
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
