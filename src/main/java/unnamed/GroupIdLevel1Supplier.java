package unnamed;

import java.util.Optional;

final class GroupIdLevel1Supplier implements rxa {
    private final TelephonyManagerCache cache;

    public GroupIdLevel1Supplier(TelephonyManagerCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object a() {
        Optional optional;
        TelephonyManagerCache cache = this.cache;
        try {
            optional = Optional.ofNullable(cache.telephonyManager.getGroupIdLevel1());
        } catch (SecurityException e) {
            sgq logBuilder = (sgq) TelephonyManagerCache.logger.b();
            logBuilder.W(e);
            logBuilder.X("com/android/dialer/telephony/TelephonyManagerCache", "", 105, "TelephonyManagerCache.java");
            logBuilder.q("missing permission");
            optional = Optional.empty();
        }
        return optional;
    }
}
