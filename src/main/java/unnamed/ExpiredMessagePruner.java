package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

final class ExpiredMessagePruner implements rvx {
    private final PushNotificationCache notificationCache;
    private final String remoteNumber;

    public ExpiredMessagePruner(PushNotificationCache pushNotificationCache, String remoteNumber) {
        this.notificationCache = pushNotificationCache;
        this.remoteNumber = remoteNumber;
    }

    @Override
    public final Object a(Object obj) {
        PushNotificationCache pushNotificationCache = this.notificationCache;
        String remoteNumber = this.remoteNumber;
        SettingsMessage settingsMessage = (SettingsMessage) obj;
        Map unmodifiableMap = Collections.unmodifiableMap(settingsMessage.value);
        ArrayMap arrayMap = new ArrayMap();
        Optional matchingNumber = PushNotificationCache.findMatchingNumber(remoteNumber, unmodifiableMap);
        for (Map.Entry entry : (Set<Map.Entry>) unmodifiableMap.entrySet()) {
            if (matchingNumber.isPresent() && ((String) entry.getKey()).equals(matchingNumber.get())) {
                sgq logBuilder = (sgq) PushNotificationCache.logTag.d();
                logBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCache", "", 197, "PushNotificationCache.java");
                logBuilder.s("Discard push message for remotePhoneNumber: %s", LogUtil.sanitizePhoneNumber((String) entry.getKey()));
            } else if (!PushNotificationCache.isValid((PushNotificationMessage) entry.getValue())) {
                sgq expiredLogBuilder = (sgq) PushNotificationCache.logTag.d();
                expiredLogBuilder.X("com/android/dialer/businessvoice/verifiedcall/impl/push/PushNotificationCache", "", 204, "PushNotificationCache.java");
                expiredLogBuilder.s("Discard push message for %s due to expiration", LogUtil.sanitizePhoneNumber((String) entry.getKey()));
                pushNotificationCache.settings.logVerificationEvent(((PushNotificationMessage) entry.getValue()).messageId, (String) entry.getKey(), 4);
            } else {
                arrayMap.put((String) entry.getKey(), (PushNotificationMessage) entry.getValue());
            }
        }
        tos builder = (tos) settingsMessage.I(5);
        builder.t(settingsMessage);
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        ((SettingsMessage) builder.b).getValue().clear();
        builder.x(arrayMap);
        return (SettingsMessage) builder.r();
    }
}
