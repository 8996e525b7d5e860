package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.Optional;
import java.util.function.Function;

/**
 * Looks up the {@link android.telecom.PhoneAccount} for a present Optional account handle; the
 * result is an Optional, empty when telecom does not know the account.
 */
public final class AccountLookupFunction implements Function {
  private final CachedCallInfo cachedCallInfo;

  public AccountLookupFunction(CachedCallInfo cachedCallInfo) {
    this.cachedCallInfo = cachedCallInfo;
  }

  @Override
  public final Object apply(Object key) {
    PhoneAccountHandle handle = (PhoneAccountHandle) ((Optional) key).get();
    return Optional.ofNullable(cachedCallInfo.telecomManager.getPhoneAccount(handle));
  }
}
