/*
 * Logs the outcome of the request that clearCache in DuoKitImpl sends through requestWithType(2).
 * A failure is logged as severe with its cause and a success at info level; no state is changed on
 * either path.
 */
package unnamed;

final class ActivateDuoCallback implements FutureCallback<ActivateResponse> {

  public ActivateDuoCallback() {}

  @Override
  public final void onFailure(Throwable t) {
    DuoKitImpl.logger.atSevere().withCause(t).withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$4", "onFailure", 367, "DuoKitImpl.java").log("activateDuo failed");
  }

  @Override
  public final void onSuccess(ActivateResponse activateResponse) {
    DuoKitImpl.logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$4", "onSuccess", 362, "DuoKitImpl.java").log("activateDuo succeeded");
  }
}
