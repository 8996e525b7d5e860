package unnamed;

import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import java.util.Optional;

/** Loads the phone account of an account handle, if the call has one and telecom knows it. */
final class PhoneAccountInfoLoader implements java.util.function.Function<Object, Object> {
  private final CachedCallInfo info;
  private final Optional maybeAccount;

  PhoneAccountInfoLoader(CachedCallInfo info, Optional maybeAccount) {
    this.info = info;
    this.maybeAccount = maybeAccount;
  }

  @Override
  public Object apply(Object key) {
    if (!maybeAccount.isPresent()) {
      return Optional.empty();
    }
    PhoneAccount account =
        info.telecomManager.getPhoneAccount((PhoneAccountHandle) maybeAccount.get());
    return Optional.ofNullable(account);
  }
}
