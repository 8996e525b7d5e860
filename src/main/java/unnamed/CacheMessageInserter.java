/*
 * Returns a copy of the settings message whose map also holds the given push message under the
 * remote number, replacing any earlier entry for that exact key.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Collections;

final class CacheMessageInserter implements Function {
    private final String remoteNumber;
    private final PushNotificationMessage message;

    public CacheMessageInserter(String remoteNumber, PushNotificationMessage pushNotificationMessage) {
        this.remoteNumber = remoteNumber;
        this.message = pushNotificationMessage;
    }

    @Override
    public final Object apply(Object obj) {
        String remoteNumber = this.remoteNumber;
        PushNotificationMessage pushNotificationMessage = this.message;
        SettingsMessage settingsMessage = (SettingsMessage) obj;
        // The entries are copied into a mutable map because the view over settingsMessage.value is
        // unmodifiable; put then overwrites any existing entry for the same number.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.putAll(Collections.unmodifiableMap(settingsMessage.value));
        arrayMap.put(remoteNumber, pushNotificationMessage);
        MessageBuilder builder = (MessageBuilder) settingsMessage.dynamicMethod(5);
        // mergeFrom copies the old map into the builder, so that map is cleared before arrayMap is
        // supplied.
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
