/*
 * Finds the cached push message for a remote number: findMatchingNumber picks the stored key that
 * matches, and CachedMessageGetter maps that key to its message, giving an empty Optional when
 * nothing matches.
 */
package unnamed;

import java.util.Collections;

final class CacheLookupCallback implements Function {
    private final String remoteNumber;

    public CacheLookupCallback(String remoteNumber) {
        this.remoteNumber = remoteNumber;
    }

    @Override
    public final Object apply(Object obj) {
        String remoteNumber = this.remoteNumber;
        SettingsMessage settingsMessage = (SettingsMessage) obj;
        return PushNotificationCache.findMatchingNumber(remoteNumber, Collections.unmodifiableMap(settingsMessage.value)).map(new CachedMessageGetter(settingsMessage));
    }
}
