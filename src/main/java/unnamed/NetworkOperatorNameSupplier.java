package unnamed;

import java.util.Optional;

final class NetworkOperatorNameSupplier implements rxa {
    private final TelephonyManagerCache cache;

    public NetworkOperatorNameSupplier(TelephonyManagerCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object a() {
        Optional optional = Optional.ofNullable(cache.telephonyManager.getNetworkOperatorName());
        sgq logBuilder = (sgq) TelephonyManagerCache.logger.d();
        logBuilder.X("com/android/dialer/telephony/TelephonyManagerCache", "", 77, "TelephonyManagerCache.java");
        logBuilder.q("getNetworkOperatorName");
        return optional;
    }
}
