/*
 * Reads the network operator name from the cache's TelephonyManager into an Optional, which is
 * empty when the value is null, and logs each read at info level. TelephonyManagerCache wraps it
 * with Suppliers.memoize.
 */
package unnamed;

import java.util.Optional;

final class NetworkOperatorNameSupplier implements Lazy {
    private final TelephonyManagerCache cache;

    public NetworkOperatorNameSupplier(TelephonyManagerCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object get() {
        Optional optional = Optional.ofNullable(cache.telephonyManager.getNetworkOperatorName());
        LogBuilder logBuilder = (LogBuilder) TelephonyManagerCache.logger.atInfo();
        logBuilder.X("com/android/dialer/telephony/TelephonyManagerCache", "", 77, "TelephonyManagerCache.java");
        logBuilder.q("getNetworkOperatorName");
        return optional;
    }
}
