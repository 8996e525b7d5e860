package unnamed;

import java.util.Optional;

final class NetworkOperatorSupplier implements rxa {
    private final TelephonyManagerCache cache;

    public NetworkOperatorSupplier(TelephonyManagerCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object a() {
        Optional optional = Optional.ofNullable(cache.telephonyManager.getNetworkOperator());
        sgq logBuilder = (sgq) TelephonyManagerCache.logger.d();
        logBuilder.X("com/android/dialer/telephony/TelephonyManagerCache", "", 95, "TelephonyManagerCache.java");
        logBuilder.q("getNetworkOperator");
        return optional;
    }
}
