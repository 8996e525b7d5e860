/*
 * Reports the result of the callable that logImpression in DuoKitImpl submits. On failure it shows
 * a short toast with the call-failed message, using the DuoKitImpl context, and logs the cause;
 * success is only logged. It is attached on the main executor, which the toast requires.
 */
package unnamed;

import android.widget.Toast;

final class StartCallCallback implements FutureCallback<StartCallResponse> {

  final DuoKitImpl duoKit;

  public StartCallCallback(DuoKitImpl duoKitImpl) {
    duoKit = duoKitImpl;
  }

  @Override
  public final void onFailure(Throwable t) {
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(duoKit.context, R.string.duo_place_call_failed, 0).show();
    DuoKitImpl.logger.atSevere().withCause(t).withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$3", "onFailure", 349, "DuoKitImpl.java").log("startCall failed");
  }

  @Override
  public final void onSuccess(StartCallResponse startCallResponse) {
    DuoKitImpl.logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$3", "onSuccess", 343, "DuoKitImpl.java").log("startCall succeeded");
  }
}
