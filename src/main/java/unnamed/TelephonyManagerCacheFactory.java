package unnamed;

import android.telephony.TelephonyManager;

/** Makes a {@link TelephonyManagerCache} over a telephony manager. */
public final class TelephonyManagerCacheFactory {
  public TelephonyManagerCache create(TelephonyManager telephonyManager) {
    return new TelephonyManagerCache(telephonyManager);
  }
}
