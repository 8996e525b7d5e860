/*
 * Makes the final decision for a caller not in contacts, once the spam status and the Revelio flag
 * are both done. A number labelled as spam is rejected outright when blocking applies. Otherwise
 * it asks the optional call filter, within 100 ms, whether the number is a verified call.
 * RevelioBypassFunction then decides whether to silence, and SilenceRevelioCallFunction answers
 * the call. The returned future completes after that answer.
 */
package unnamed;

import android.telecom.Call;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Used by acceptSilenceOrRejectCallFuture to accept, reject, or silence calls from numbers not in
 * the Contacts.
 */
final class NonContactScreeningCallable implements AsyncCallable {
  private final CallScreeningServiceImpl service;
  /**
   * Holds the Boolean future built by AcceptOrRejectCallFunction: Revelio's getFirstCall result,
   * or an immediate false when Revelio is absent.
   */
  private final ListenableFuture revelioSettingFuture;
  private final ListenableFuture spamFuture;
  private final boolean spamBlockingEnabled;
  private final String number;
  private final Call.Details callDetails;

  public NonContactScreeningCallable(
      CallScreeningServiceImpl service,
      ListenableFuture revelioSettingFuture,
      ListenableFuture spamFuture,
      boolean spamBlockingEnabled,
      String str,
      Call.Details details) {
    this.service = service;
    this.revelioSettingFuture = revelioSettingFuture;
    this.spamFuture = spamFuture;
    this.spamBlockingEnabled = spamBlockingEnabled;
    this.number = str;
    this.callDetails = details;
  }

  @Override
  public ListenableFuture call() {
    final CallScreeningServiceImpl service = this.service;
    ListenableFuture revelioSettingFuture = this.revelioSettingFuture;
    ListenableFuture future = this.spamFuture;
    boolean isSpamBlocking = this.spamBlockingEnabled;
    final String number = this.number;
    final Call.Details callDetails = this.callDetails;
    // getDone throws if the future is not finished; whenAllSucceed over these same two futures
    // guarantees both have succeeded before this runs.
    boolean isRevelioOrSpamBlockingEnabled =
        ((Boolean) Futures.getDone(revelioSettingFuture)).booleanValue();
    // May be null; the rejection test below treats null as not spam.
    final SpamStatus spamStatus = (SpamStatus) Futures.getDone(future);
    ((LogBuilder)
            CallScreeningServiceImpl.logger
                .atInfo()
                .withInjectedLogSite(
                    "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                    "lambda$getAcceptSilenceOrRejectCallFromNonContactFuture$2",
                    297,
                    "CallScreeningServiceImpl.java"))
        .log(
            "isRevelioEnabled: %s, isSpamBlockingEnabled: %s, is Revelio Spam setting on: %s",
            Boolean.valueOf(service.isRevelioAvailable()),
            Boolean.valueOf(isSpamBlocking),
            Boolean.valueOf(isRevelioOrSpamBlockingEnabled));
    // Rejects when spam blocking applies and the status is 3. For example, with Revelio
    // unavailable, blocking on and status 3, the call is rejected. With Revelio available and its
    // flag false, this never rejects, whatever the status.
    if (((!service.isRevelioAvailable() && isSpamBlocking) || isRevelioOrSpamBlockingEnabled)
        && spamStatus != null
        && spamStatus.getSpamStatus() == 3) {
      ServiceLocator.get(service)
          .getEventLogger()
          .logPrimaryEvent(DialerEventType.INCOMING_CALL_AUTO_BLOCKED_AS_SPAM);
      ServiceLocator.get(service).getEventLogger().logLabel(number);
      LogBuilder logBuilder =
          CallScreeningServiceImpl.logger
              .atInfo()
              .withInjectedLogSite(
                  "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                  "lambda$getAcceptSilenceOrRejectCallFromNonContactFuture$2",
                  314,
                  "CallScreeningServiceImpl.java");
      ServiceLocator.get(service).getLogContext();
      logBuilder.log("rejecting call from number: %s", LogUtil.redact(number));
      service.rejectCall(callDetails);
      return Futures.immediateFuture(null);
    }
    ListeningScheduledExecutorService executor =
        ServiceLocator.get(service).getBackgroundExecutor();
    final ListeningScheduledExecutorService backgroundExecutor =
        ServiceLocator.get(service).getBackgroundExecutor();
    ListenableFuture verifiedCallFuture;
    // Without a call filter the call counts as unverified and the bypass timer is never started.
    if (!service.getOptionalCallFilter().isPresent()) {
      verifiedCallFuture = Futures.immediateFuture(false);
    } else {
      ServiceLocator.get(service)
          .getSharedLogger()
          .startTimer(CallScreeningServiceImpl.bypassRevelioForVerifiedCallFlag);
      // The filter check is capped at 100 ms. A TimeoutException becomes false through
      // TimeoutFallbackFunction, and BypassLoggingFunction then stops the timer started above. Any
      // other failure propagates down the chain.
      verifiedCallFuture =
          ChainedFuture.from(
                  ((CallFilter) service.getOptionalCallFilter().get()).isSupported(number))
              .withTimeout(100L, TimeUnit.MILLISECONDS, backgroundExecutor)
              .catchingAsync(
                  TimeoutException.class, TimeoutFallbackFunction.INSTANCE, backgroundExecutor)
              .transform(new BypassLoggingFunction(service), backgroundExecutor);
    }
    // The verified result feeds RevelioBypassFunction, which yields whether to silence for
    // Revelio; SilenceRevelioCallFunction then sends the response and completes with null.
    return ChainedFuture.from(verifiedCallFuture)
        .transformAsync(new RevelioBypassFunction(service, number, callDetails, future), executor)
        .transformAsync(new SilenceRevelioCallFunction(service, number, callDetails), executor);
  }
}
