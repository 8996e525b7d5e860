/*
 * Logs the outcome of the request that refresh in DuoKitImpl sends through requestWithType(1). A
 * failure is logged as severe with its cause and a success at info level; the response is not
 * read.
 */
package unnamed;

final class InstallDuoCallback implements FutureCallback<ActivateResponse> {

  public InstallDuoCallback() {}

  @Override
  public final void onFailure(Throwable t) {
    DuoKitImpl.logger.atSevere().withCause(t).withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$6", "onFailure", 406, "DuoKitImpl.java").log("installDuo failed");
  }

  @Override
  public final void onSuccess(ActivateResponse activateResponse) {
    DuoKitImpl.logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$6", "onSuccess", 401, "DuoKitImpl.java").log("installDuo succeeded");
  }
}
