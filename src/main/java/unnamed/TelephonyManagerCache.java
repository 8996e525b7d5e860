package unnamed;

import android.telephony.TelephonyManager;

public final class TelephonyManagerCache {
    public static final sgt logger = sgt.g("com/android/dialer/telephony/TelephonyManagerCache");
    public final TelephonyManager telephonyManager;
    public final rxa networkOperatorName;
    public final rxa networkCountryIso;
    public final rxa networkOperator;
    public final rxa groupIdLevel1;

    public TelephonyManagerCache(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
        networkOperatorName = rxf.a(new NetworkOperatorNameSupplier(this));
        networkCountryIso = rxf.a(new NetworkCountryIsoSupplier(this));
        networkOperator = rxf.a(new NetworkOperatorSupplier(this));
        groupIdLevel1 = rxf.a(new GroupIdLevel1Supplier(this));
    }
}
