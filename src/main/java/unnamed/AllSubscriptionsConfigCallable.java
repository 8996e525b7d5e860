/*
 * Runs on the background executor and computes a config for every subscription phone account,
 * keyed by its handle. Each handle goes through getConfigForAccount. The values are logged through
 * describe, and an immutable copy of the map is returned. With no subscriptions the map is empty.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;
import android.util.ArrayMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class AllSubscriptionsConfigCallable implements Callable {

  private final WifiCallingIconsProviderImpl owner;

  public AllSubscriptionsConfigCallable(WifiCallingIconsProviderImpl owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    WifiCallingIconsProviderImpl owner = this.owner;
    Map<PhoneAccountHandle, WifiCallingIconsConfig> map = new ArrayMap<>();
    List<PhoneAccountHandle> accountHandles =
        PhoneAccountUtils.getSubscriptionPhoneAccountHandles(owner.context);

    for (PhoneAccountHandle accountHandle : accountHandles) {
      // If the lookup returned a handle twice, only the last config would be kept.
      map.put(accountHandle, owner.getConfigForAccount(accountHandle));
    }

    LogBuilder log = (LogBuilder) WifiCallingIconsProviderImpl.LOG.atInfo();
    log.X(
        "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
        "", 130, "WifiCallingIconsConfigProviderImpl.java");
    log.log(
        "Returning wifi calling icons config for all subscriptions: %s",
        Arrays.toString(map.values().stream().map(WifiCallingIconsProviderImpl::describe).toArray()));
    // The copy gives CombineConfigsFunction the ImmutableMap it casts its input to.
    return ImmutableMap.copyOf(map);
  }
}
