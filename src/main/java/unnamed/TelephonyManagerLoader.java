package unnamed;

import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;
import java.util.Optional;
import java.util.function.Function;

/**
 * Makes the telephony manager for a cache key: the device's default one for an empty key, else
 * the one of the phone account that the key holds (a handle, or the id of a call-capable
 * account). A key naming no known account gives null, which the cache does not keep.
 */
final class TelephonyManagerLoader implements Function<Object, Object> {
  private final CachedCallInfo cache;

  TelephonyManagerLoader(CachedCallInfo cache) {
    this.cache = cache;
  }

  @Override
  public Object apply(Object key) {
    Optional<?> account = (Optional<?>) key;
    if (!account.isPresent()) {
      return cache.context.getSystemService(TelephonyManager.class);
    }
    Object value = account.get();
    if (value instanceof PhoneAccountHandle) {
      return CarrierConfigLoader.getTelephonyManager(cache.context, (PhoneAccountHandle) value);
    }
    for (PhoneAccountHandle handle : cache.telecomManager.getCallCapablePhoneAccounts()) {
      if (handle.getId().equals(String.valueOf(value))) {
        return CarrierConfigLoader.getTelephonyManager(cache.context, handle);
      }
    }
    return null;
  }
}
