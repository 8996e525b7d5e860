/*
 * Computes, on the background executor, the config for the device's only SIM. It lists the
 * subscription phone accounts. It returns the default instance when there are none and when there
 * are two or more. Only with exactly one does it query that account through getConfigForAccount.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.List;
import java.util.concurrent.Callable;

final class SingleSimConfigCallable implements Callable {

  private final WifiCallingIconsProviderImpl owner;

  public SingleSimConfigCallable(WifiCallingIconsProviderImpl owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    WifiCallingIconsProviderImpl owner = this.owner;
    List<PhoneAccountHandle> accountHandles =
        PhoneAccountUtils.getSubscriptionPhoneAccountHandles(owner.context);

    if (accountHandles.isEmpty()) {
      LogBuilder log = (LogBuilder) WifiCallingIconsProviderImpl.LOG.atInfo();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
          "", 84, "WifiCallingIconsConfigProviderImpl.java");
      log.q("No SIM present, returning default instance.");
      return WifiCallingIconsConfig.DEFAULT_INSTANCE;
    }

    // With two or more SIMs there is no single account, so none is queried.
    if (accountHandles.size() > 1) {
      LogBuilder log = (LogBuilder) WifiCallingIconsProviderImpl.LOG.atInfo();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
          "", 87, "WifiCallingIconsConfigProviderImpl.java");
      log.q("More than one SIM present, returning default instance.");
      return WifiCallingIconsConfig.DEFAULT_INSTANCE;
    }

    // Exactly one handle is possible here, at index 0.
    return owner.getConfigForAccount((PhoneAccountHandle) accountHandles.get(0));
  }
}
