package unnamed;

import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;

import java.util.Optional;
import java.util.function.Function;

/**
 * Loads the label of a phone account for {@link CachedCallInfo#accountIdToLabel}: the key is the
 * Optional account handle; an absent handle, an unknown account or an account without a label
 * gives null, which is not cached.
 */
public final class AccountLabelLoader implements Function {
  private final CachedCallInfo cachedCallInfo;

  public AccountLabelLoader(CachedCallInfo cachedCallInfo) {
    this.cachedCallInfo = cachedCallInfo;
  }

  @Override
  public final Object apply(Object key) {
    Optional accountHandle = (Optional) key;
    if (!accountHandle.isPresent()) {
      return null;
    }
    PhoneAccount account =
        cachedCallInfo.telecomManager.getPhoneAccount((PhoneAccountHandle) accountHandle.get());
    if (account == null || account.getLabel() == null) {
      return null;
    }
    return account.getLabel().toString();
  }
}
