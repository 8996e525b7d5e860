/*
 * Stateless fallback for the verified-call check. Given the TimeoutException, it logs it as severe
 * and resolves to false, so a slow call filter counts as not verified and screening continues.
 */
package unnamed;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

final class TimeoutFallbackFunction implements AsyncFunction {

  /**
   * A single shared instance; the private constructor prevents any others.
   */
  static final AsyncFunction INSTANCE = new TimeoutFallbackFunction();

  private TimeoutFallbackFunction() {}

  @Override
  public ListenableFuture apply(Object obj) {
    LogBuilder logBuilder =
        CallScreeningServiceImpl.logger
            .atSevere()
            .withCause((Throwable) obj)
            .withInjectedLogSite(
                "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                "lambda$shouldBypassRevelioForVerifiedCall$7",
                596,
                "CallScreeningServiceImpl.java");
    logBuilder.log("Timed out checking if phone number supported by verified call");
    return Futures.immediateFuture(false);
  }
}
