package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.Optional;
import java.util.function.Function;

/**
 * Loads the country of a phone account for {@link CachedCallInfo#accountIdToLabel}, the upper-case
 * ISO code that the call's number is read and described in: the key is the Optional account
 * handle; the country of the account's SIM, else the country the device is in.
 */
public final class AccountLabelLoader implements Function {
  private final CachedCallInfo cachedCallInfo;

  public AccountLabelLoader(CachedCallInfo cachedCallInfo) {
    this.cachedCallInfo = cachedCallInfo;
  }

  @Override
  public final Object apply(Object key) {
    Optional accountHandle = (Optional) key;
    return CountryIsoUtil.getCountryIso(
        cachedCallInfo.context, (PhoneAccountHandle) accountHandle.orElse(null));
  }
}
