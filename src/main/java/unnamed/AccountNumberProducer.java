package unnamed;

import android.telephony.TelephonyManager;
import java.util.List;
import java.util.Optional;

/**
 * The carrier id of the SIM that the call's phone account uses, as its telephony says; empty
 * without one. The validation prefix tells the carriers that verify calls by it.
 */
public final class AccountNumberProducer extends AbstractProducer {
  private final tyk accountHandle;
  private final tyk callInfoCache;

  public AccountNumberProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk accountHandle,
      tyk callInfoCache) {
    super(monitorProvider, LogTags.forClass(AccountNumberProducer.class), executorProvider);
    this.accountHandle = Producers.c(accountHandle);
    this.callInfoCache = Producers.c(callInfoCache);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(accountHandle.d(), callInfoCache.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    Optional accountHandle = (Optional) args.get(0);
    CachedCallInfo accounts = (CachedCallInfo) args.get(1);
    TelephonyManager telephony = accounts.getTelephonyManager(accountHandle);
    int carrierId = telephony == null ? TelephonyManager.UNKNOWN_CARRIER_ID : telephony.getSimCarrierId();
    return Futures.immediateFuture(
        carrierId == TelephonyManager.UNKNOWN_CARRIER_ID ? Optional.empty() : Optional.of(carrierId));
  }
}
