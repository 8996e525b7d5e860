/*
 * Reads group id level 1 from the cache's TelephonyManager into an Optional, which is empty when
 * the value is null. A SecurityException is logged at severe level with its cause and also yields
 * an empty Optional, so that exception does not reach callers of the memoized supplier.
 */
package unnamed;

import java.util.Optional;

final class GroupIdLevel1Supplier implements Lazy {
    private final TelephonyManagerCache cache;

    public GroupIdLevel1Supplier(TelephonyManagerCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object get() {
        Optional optional;
        TelephonyManagerCache cache = this.cache;
        try {
            optional = Optional.ofNullable(cache.telephonyManager.getGroupIdLevel1());
        } catch (SecurityException e) {
            LogBuilder logBuilder = (LogBuilder) TelephonyManagerCache.logger.atSevere();
            logBuilder.withCause(e);
            logBuilder.X("com/android/dialer/telephony/TelephonyManagerCache", "", 105, "TelephonyManagerCache.java");
            logBuilder.q("missing permission");
            optional = Optional.empty();
        }
        return optional;
    }
}
