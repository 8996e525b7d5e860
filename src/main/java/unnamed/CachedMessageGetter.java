/*
 * Maps a matched number to its push message in the captured settings map; a key missing from the
 * map yields null, which Optional.map turns into an empty result.
 */
package unnamed;

import java.util.Collections;
import java.util.function.Function;

final class CachedMessageGetter implements Function {
    private final SettingsMessage cache;

    public CachedMessageGetter(SettingsMessage settingsMessage) {
        this.cache = settingsMessage;
    }

    @Override
    public final Object apply(Object obj) {
        SettingsMessage settingsMessage = this.cache;
        String number = (String) obj;
        return (PushNotificationMessage) Collections.unmodifiableMap(settingsMessage.value).get(number);
    }
}
