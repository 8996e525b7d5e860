/*
 * Middle step of the non-contact chain: turns the verified-call result into the silence decision
 * for Revelio. Verified calls and devices without Revelio resolve to false at once. Otherwise the
 * Revelio CallStateController's updateCall receives the call, the spam status future and a flag
 * computed from the current call and audio state. Its future carries the decision on to
 * SilenceRevelioCallFunction.
 */
package unnamed;

import android.media.AudioManager;
import android.telecom.Call;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

import java.util.Optional;

/** Callback for getAcceptCallAndSilenceIfRunningRevelioFuture */
final class RevelioBypassFunction implements AsyncFunction {
  private final CallScreeningServiceImpl service;
  private final String number;
  private final Call.Details callDetails;
  private final ListenableFuture spamFuture;

  public RevelioBypassFunction(
      CallScreeningServiceImpl service,
      String number,
      Call.Details callDetails,
      ListenableFuture spamFuture) {
    this.service = service;
    this.number = number;
    this.callDetails = callDetails;
    this.spamFuture = spamFuture;
  }

  @Override
  public ListenableFuture apply(Object obj) {
    CallScreeningServiceImpl service = this.service;
    String str = this.number;
    Call.Details details = this.callDetails;
    ListenableFuture failed = this.spamFuture;
    // True comes only from the call filter; false also results when there is no filter or the
    // check timed out.
    boolean isVerifiedCall = ((Boolean) obj).booleanValue();
    if (isVerifiedCall) {
      LogBuilder logBuilder =
          CallScreeningServiceImpl.logger
              .atInfo()
              .withInjectedLogSite(
                  "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                  "lambda$getAcceptCallAndSilenceIfRunningRevelioFuture$3",
                  338,
                  "CallScreeningServiceImpl.java");
      ServiceLocator.get(service).getLogContext();
      logBuilder.log("bypassing revelio for verified call. number: %s", LogUtil.redact(str));
      return Futures.immediateFuture(Boolean.valueOf(false));
    }
    boolean shouldSilenceCall = false;
    Optional optional = service.getRevelio();
    if (optional.isPresent()) {
      CallStateController callStateController = (CallStateController) optional.get();
      // The flag starts true and is cleared only when CallList has no active call and the audio
      // mode is neither 2 nor 3.
      shouldSilenceCall = true;
      // Without a call of our own, another app may still be holding the audio in a call
      if (CallList.getInstance().getActiveCall() == null) {
        int mode = ((AudioManager) service.getBaseContext().getSystemService("audio")).getMode();
        // Mode 2 is AudioManager.MODE_IN_CALL and 3 is MODE_IN_COMMUNICATION; both keep the flag
        // true. For example, no active call with mode 0 (MODE_NORMAL) gives false, while an active
        // call skips the mode check and keeps true.
        if (mode == 2) {
          LogBuilder logBuilder2 =
              CallScreeningServiceImpl.logger
                  .atInfo()
                  .withInjectedLogSite(
                      "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                      "isAnyAppCurrentlyInCall",
                      408,
                      "CallScreeningServiceImpl.java");
          logBuilder2.log("Revelio did not run because phone is in call mode");
        } else {
          if (mode == 3) {
            LogBuilder logBuilder3 =
                CallScreeningServiceImpl.logger
                    .atInfo()
                    .withInjectedLogSite(
                        "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                        "isAnyAppCurrentlyInCall",
                        412,
                        "CallScreeningServiceImpl.java");
            logBuilder3.log("Revelio did not run because another app is in VoIP or video call");
          } else {
            shouldSilenceCall = false;
          }
        }
      }
      // Hands the call details, the spam status future and the flag to the controller; its
      // returned future becomes the input of SilenceRevelioCallFunction.
      return callStateController.updateCall(details, failed, shouldSilenceCall);
    } else {
      LogBuilder logBuilder8 =
          CallScreeningServiceImpl.logger
              .atInfo()
              .withInjectedLogSite(
                  "com/android/dialer/callscreeningservice/CallScreeningServiceImpl",
                  "shouldSilenceCallForRevelio",
                  396,
                  "CallScreeningServiceImpl.java");
      logBuilder8.log("revelio is not available");
      return Futures.immediateFuture(Boolean.valueOf(false));
    }
  }
}
