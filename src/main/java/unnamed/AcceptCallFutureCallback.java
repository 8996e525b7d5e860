/*
 * Final callback on the accept, silence or reject decision for one incoming call. On success it
 * logs how long the decision took; on failure it logs the cause and lets the call through. Both
 * paths stop the acceptSilenceOrRejectCallFlag timer in the shared logger, so that timer must be
 * started before this callback is attached.
 */
package unnamed;

import android.os.SystemClock;
import android.telecom.Call;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

public final class AcceptCallFutureCallback implements FutureCallback {
  final CallScreeningServiceImpl service;
  /**
   * Must be a SystemClock.elapsedRealtime() reading, because onSuccess subtracts it from that
   * clock; for example, a start of 5000 and a finish at 5120 logs 120 ms.
   */
  final long creationTimeMillis;
  final Call.Details callDetails;

  public AcceptCallFutureCallback(
      CallScreeningServiceImpl service, long j, Call.Details callDetails) {
    this.service = service;
    this.creationTimeMillis = j;
    this.callDetails = callDetails;
  }

  @Override
  public void onFailure(Throwable th) {
    ((LogBuilder)
            CallScreeningServiceImpl.logger
                .atWarning()
                .withCause(th)
                .withInjectedLogSite(
                    "com/android/dialer/callscreeningservice/CallScreeningServiceImpl$2",
                    "onFailure",
                    212,
                    "CallScreeningServiceImpl.java"))
        .log("acceptSilenceOrRejectCallFuture failed");
    // A failed decision falls open and the call is allowed.
    service.allowCall(callDetails);
    ServiceLocator.get(service.getApplicationContext())
        .getSharedLogger()
        .stopTimer(CallScreeningServiceImpl.acceptSilenceOrRejectCallFlag);
  }

  @Override
  public void onSuccess(Object obj) {
    Void result = (Void) obj;
    LogBuilder logBuilder =
        CallScreeningServiceImpl.logger
          .atInfo()
          .withInjectedLogSite("com/android/dialer/callscreeningservice/CallScreeningServiceImpl$2",
              "onSuccess",
              202,
              "CallScreeningServiceImpl.java");
    logBuilder.log(
        "evaluated acceptSilenceOrRejectCallFuture in %d ms",
        SystemClock.elapsedRealtime() - creationTimeMillis);
    ServiceLocator.get(service.getApplicationContext())
      .getSharedLogger()
      .stopTimer(CallScreeningServiceImpl.acceptSilenceOrRejectCallFlag);
  }
}
