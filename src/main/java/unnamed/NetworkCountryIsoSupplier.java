package unnamed;

import java.util.Optional;

final class NetworkCountryIsoSupplier implements rxa {
    private final TelephonyManagerCache cache;

    public NetworkCountryIsoSupplier(TelephonyManagerCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object a() {
        Optional optional = Optional.ofNullable(cache.telephonyManager.getNetworkCountryIso());
        sgq logBuilder = (sgq) TelephonyManagerCache.logger.d();
        logBuilder.X("com/android/dialer/telephony/TelephonyManagerCache", "", 86, "TelephonyManagerCache.java");
        logBuilder.q("getNetworkCountryIso");
        return optional;
    }
}
