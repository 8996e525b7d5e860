package unnamed;

import android.net.Uri;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;

import java.util.Optional;
import java.util.function.Function;

/**
 * Looks up the address (the number) of the call's phone account. Empty without an account, for an
 * account telecom does not know, or for one without an address.
 */
public final class AddressLookupFunction implements Function {
  private final CachedCallInfo cachedCallInfo;
  private final Optional phoneAccountHandle;

  public AddressLookupFunction(CachedCallInfo cachedCallInfo, Optional phoneAccountHandle) {
    this.cachedCallInfo = cachedCallInfo;
    this.phoneAccountHandle = phoneAccountHandle;
  }

  @Override
  public final Object apply(Object key) {
    if (!phoneAccountHandle.isPresent()) {
      return Optional.empty();
    }
    PhoneAccount account =
        cachedCallInfo.telecomManager.getPhoneAccount(
            (PhoneAccountHandle) phoneAccountHandle.get());
    if (account == null) {
      return Optional.empty();
    }
    Uri address = account.getAddress();
    return address == null ? Optional.empty() : Optional.ofNullable(address.getSchemeSpecificPart());
  }
}
