package unnamed;

import android.util.ArrayMap;

import java.util.Collections;

final class CacheMessageInserter implements rvx {
    private final String remoteNumber;
    private final PushNotificationMessage message;

    public CacheMessageInserter(String remoteNumber, PushNotificationMessage pushNotificationMessage) {
        this.remoteNumber = remoteNumber;
        this.message = pushNotificationMessage;
    }

    @Override
    public final Object a(Object obj) {
        String remoteNumber = this.remoteNumber;
        PushNotificationMessage pushNotificationMessage = this.message;
        SettingsMessage settingsMessage = (SettingsMessage) obj;
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.putAll(Collections.unmodifiableMap(settingsMessage.value));
        arrayMap.put(remoteNumber, pushNotificationMessage);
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
