/*
 * Converts a map from number to blocked flag into a Bundle that holds, under "blockedStatus", a
 * nested Bundle mapping each original phone number to its flag.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class BlockedStatusMapper implements Function {
    private final ImmutableMap numbersByKey;
    private final String countryIso;

    public BlockedStatusMapper(ImmutableMap numbersByKey, String countryIso) {
        this.numbersByKey = numbersByKey;
        this.countryIso = countryIso;
    }

    @Override
    public final Object apply(Object input) {
        ImmutableMap immutableMap = this.numbersByKey;
        String iso = this.countryIso;
        Map map = (ImmutableMap) input;
        Bundle bundle = new Bundle();
        Bundle statusBundle = new Bundle();
        Iterator it = immutableMap.keySet().iterator();
        while (it.hasNext()) {
            String number = (String) it.next();
            boolean notBlocked = false;
            Boolean defaultValue = Boolean.valueOf(notBlocked);
            // A key missing from the map counts as not blocked. Only a false result triggers a
            // second try with the E.164 form built from countryIso.
            boolean blocked = ((Boolean) map.getOrDefault(number, defaultValue)).booleanValue();
            if (!blocked) {
                blocked = ((Boolean) map.getOrDefault(PhoneNumberUtils.formatNumberToE164(number, iso), defaultValue)).booleanValue();
            }
            // Every original spelling grouped under the key gets the same flag, e.g. "555-0100"
            // and "5550100" under the key "5550100".
            for (String originalNumber : (List<String>) immutableMap.get(number)) {
                statusBundle.putBoolean(originalNumber, blocked);
            }
        }
        bundle.putBundle("blockedStatus", statusBundle);
        return bundle;
    }
}
