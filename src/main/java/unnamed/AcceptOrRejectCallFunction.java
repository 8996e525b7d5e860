/*
 * Second stage of screening one incoming call. It takes the contact-lookup result and allows
 * contacts at once. For other numbers it waits for both the spam status future and a Revelio state
 * future, then hands them to NonContactScreeningCallable on the background executor. The returned
 * future completes when that follow-up chain does.
 */
package unnamed;

import android.telecom.Call;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

/** Callback for acceptSilenceOrRejectCallFuture */
public final class AcceptOrRejectCallFunction implements AsyncFunction<Object, Object> {

  private final CallScreeningServiceImpl service;
  private final Call.Details callDetails;
  private final String number;
  private final ListenableFuture spamFuture;

  public AcceptOrRejectCallFunction(
      CallScreeningServiceImpl service,
      Call.Details callDetails,
      String number,
      ListenableFuture spamFuture) {
    this.service = service;
    this.callDetails = callDetails;
    this.number = number;
    this.spamFuture = spamFuture;
  }

  @Override
  public ListenableFuture apply(Object obj) {
    CallScreeningServiceImpl service = this.service;
    Call.Details callDetails = this.callDetails;
    String str = this.number;
    ListenableFuture future = this.spamFuture;
    // obj is the Boolean contact-lookup result; true returns a null future at once, so no spam or
    // Revelio work starts.
    if (((Boolean) obj).booleanValue()) {
      ((LogBuilder)
              CallScreeningServiceImpl.logger
                  .atInfo()
                  .withInjectedLogSite(
                      "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                      "lambda$acceptSilenceOrRejectCallFuture$1",
                      270,
                      "CallScreeningServiceImpl.java"))
          .log("number in local contacts, accepting call");
      service.allowCall(callDetails);
      return Futures.immediateFuture(null);
    }
    ServiceLocator.get(service)
        .getEventLogger()
        .logPrimaryEvent(DialerEventType.INCOMING_CALL_SCREENED);
    // Without Revelio this resolves to false at once. The Revelio flag read later is then false,
    // so only the !isRevelioAvailable() and spam-blocking part of its rejection test can hold.
    ListenableFuture stateController =
        service.getRevelio().isPresent()
            ? ((CallStateController) service.getRevelio().get()).getFirstCall()
            : Futures.immediateFuture(Boolean.valueOf(false));
    // The spam-blocking setting is read once here and captured, so a change while the futures run
    // does not affect this call.
    boolean isSpamBlocking = ServiceLocator.get(service).getSpamSettings().isSpamBlockingEnabled();
    return FutureTransforms.whenAllSucceed(future, stateController)
        .callAsync(
            new NonContactScreeningCallable(
                service, stateController, future, isSpamBlocking, str, callDetails),
            ServiceLocator.get(service).getBackgroundExecutor());
  }
}
