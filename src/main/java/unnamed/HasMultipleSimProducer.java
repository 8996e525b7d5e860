package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.List;
import java.util.Optional;

/** Returns whether more than one call-capable phone account exists, caching the result. */
public final class HasMultipleSimProducer extends tyu {

  private final tyk inputProvider;

  public HasMultipleSimProducer(
      uzm executorSelector, uzm backgroundExecutor, tyk inputProvider) {
    super(backgroundExecutor, tzj.a(HasMultipleSimProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    CachedCallInfo cachedCallInfo = (CachedCallInfo) input;
    boolean hasMultipleSim = false;
    // The answer is kept in pendingCallerName on the shared CachedCallInfo, so the account list is
    // queried at most once unless the query throws.
    if (!cachedCallInfo.pendingCallerName.isPresent()) {
      try {
        List<PhoneAccountHandle> accounts =
            cachedCallInfo
                .telecomManager
                .getCallCapablePhoneAccounts();
        // A null list gives false, the same as one account; two or more give true.
        cachedCallInfo.pendingCallerName = Optional.of(accounts != null && accounts.size() > 1);
      } catch (SecurityException e) {
        sgq logBuilder = (sgq) CachedCallInfo.LOGGER.c();
        logBuilder.W(e);
        logBuilder.X(
            "com/android/dialer/incall/cachedcallinfo/CachedCallInfo",
            "getIsMultiSim",
            166,
            "CachedCallInfo.java");
        logBuilder.q("TelecomManager.getCallCapablePhoneAccounts called without permission.");
        // Without the permission, false is returned and nothing is stored, so the next invocation
        // tries the query again.
        return ssn.c(hasMultipleSim);
      }
    }
    hasMultipleSim = (Boolean) cachedCallInfo.pendingCallerName.get();
    return ssn.c(hasMultipleSim);
  }
}
