/*
 * Returns the SIM country code in upper case and ignores the function argument. Locale.US keeps
 * the case mapping independent of the device locale, so "us" becomes "US" everywhere. A null code
 * gives an empty optional, while an empty string comes back as a present empty value.
 */
package unnamed;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;

public final class SimCountryIsoFunction implements Function {
    private final TelephonyManager telephonyManager;

    public SimCountryIsoFunction(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object apply(Object obj) {
        String str;
        String simCountryIso = telephonyManager.getSimCountryIso();
        if (TextUtils.isEmpty(simCountryIso)) {
            str = simCountryIso;
        } else {
            str = simCountryIso.toUpperCase(Locale.US);
        }
        return Optional.ofNullable(str);
    }
}
