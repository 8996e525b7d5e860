/*
 * Wraps a TelephonyManager in four lazily evaluated values: operator name, country ISO, network
 * operator and group id level 1. Each value comes from a supplier class that reads the manager
 * through this cache and wraps the result in Optional, and each supplier is passed through
 * Suppliers.memoize. getCountryIso casts the memoized value back to Optional.
 */
package unnamed;

import android.telephony.TelephonyManager;

import java.util.Optional;

public final class TelephonyManagerCache {
    /**
     * Shared logger for the four suppliers: three log at info level, and the group id supplier
     * logs at severe level.
     */
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/telephony/TelephonyManagerCache");
    public final TelephonyManager telephonyManager;
    public final Lazy networkOperatorName;
    public final Lazy networkCountryIso;
    public final Lazy networkOperator;
    public final Lazy groupIdLevel1;

    public TelephonyManagerCache(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
        networkOperatorName = Suppliers.memoize(new NetworkOperatorNameSupplier(this));
        networkCountryIso = Suppliers.memoize(new NetworkCountryIsoSupplier(this));
        networkOperator = Suppliers.memoize(new NetworkOperatorSupplier(this));
        groupIdLevel1 = Suppliers.memoize(new GroupIdLevel1Supplier(this));
    }

    /** The network's country ISO code, read from telephony once; empty when it has none. */
    public final Optional getCountryIso() {
        return (Optional) networkCountryIso.get();
    }
}
