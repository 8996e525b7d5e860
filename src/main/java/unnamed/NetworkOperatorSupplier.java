/*
 * Reads the network operator from the cache's TelephonyManager into an Optional, which is empty
 * when the value is null, and logs each read at info level. TelephonyManagerCache wraps it with
 * Suppliers.memoize.
 */
package unnamed;

import java.util.Optional;

final class NetworkOperatorSupplier implements Lazy {
    private final TelephonyManagerCache cache;

    public NetworkOperatorSupplier(TelephonyManagerCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object get() {
        Optional optional = Optional.ofNullable(cache.telephonyManager.getNetworkOperator());
        LogBuilder logBuilder = (LogBuilder) TelephonyManagerCache.logger.atInfo();
        logBuilder.X("com/android/dialer/telephony/TelephonyManagerCache", "", 95, "TelephonyManagerCache.java");
        logBuilder.q("getNetworkOperator");
        return optional;
    }
}
