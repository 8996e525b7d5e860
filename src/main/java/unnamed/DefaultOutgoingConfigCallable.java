/*
 * Computes, on the background executor, the config for telecom's default outgoing phone account.
 * It returns the default instance when no such account is set.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.concurrent.Callable;

final class DefaultOutgoingConfigCallable implements Callable {

  private final WifiCallingIconsProviderImpl owner;

  public DefaultOutgoingConfigCallable(WifiCallingIconsProviderImpl owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    WifiCallingIconsProviderImpl owner = this.owner;
    PhoneAccountHandle accountHandle =
        ((TelecomManager) owner.context.getSystemService(TelecomManager.class)).getDefaultOutgoingPhoneAccount("");
    // A null handle means there is no default account, so the default instance is returned without
    // querying IMS.
    if (accountHandle == null) {
      return WifiCallingIconsConfig.DEFAULT_INSTANCE;
    }
    return owner.getConfigForAccount(accountHandle);
  }
}
