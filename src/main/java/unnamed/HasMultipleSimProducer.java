/*
 * Decides whether more than one call-capable phone account exists and caches the answer in
 * CachedCallInfo.pendingCallerName. The first run queries TelecomManager and stores the Boolean;
 * later runs read the stored value without querying again.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.List;
import java.util.Optional;

/** Returns whether more than one call-capable phone account exists, caching the result. */
public final class HasMultipleSimProducer extends AbstractProducer {

  private final tyk inputProvider;

  public HasMultipleSimProducer(
      BindingProvider executorSelector, BindingProvider backgroundExecutor, tyk inputProvider) {
    super(backgroundExecutor, LogTags.forClass(HasMultipleSimProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    CachedCallInfo cachedCallInfo = (CachedCallInfo) input;
    boolean hasMultipleSim = false;
    // An empty Optional means the answer is not yet computed.
    if (!cachedCallInfo.pendingCallerName.isPresent()) {
      try {
        List<PhoneAccountHandle> accounts =
            cachedCallInfo
                .telecomManager
                .getCallCapablePhoneAccounts();
        // For example, two accounts store true, one account stores false, and a null list also
        // stores false.
        cachedCallInfo.pendingCallerName = Optional.of(accounts != null && accounts.size() > 1);
      } catch (SecurityException e) {
        LogBuilder logBuilder = (LogBuilder) CachedCallInfo.LOGGER.atWarning();
        logBuilder.withCause(e);
        logBuilder.X(
            "com/android/dialer/incall/cachedcallinfo/CachedCallInfo",
            "getIsMultiSim",
            166,
            "CachedCallInfo.java");
        logBuilder.q("TelecomManager.getCallCapablePhoneAccounts called without permission.");
        // Without the permission nothing is cached and false is returned, so a later run tries the
        // query again.
        return Futures.immediateFuture(hasMultipleSim);
      }
    }
    hasMultipleSim = (Boolean) cachedCallInfo.pendingCallerName.get();
    return Futures.immediateFuture(hasMultipleSim);
  }
}
