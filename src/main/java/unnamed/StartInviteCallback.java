/*
 * Logs the outcome of the invite that setAccount in DuoKitImpl sends: severe with the cause on
 * failure, info on success. The InviteResponse is ignored.
 */
package unnamed;

final class StartInviteCallback implements FutureCallback<InviteResponse> {

  public StartInviteCallback() {}

  @Override
  public final void onFailure(Throwable t) {
    DuoKitImpl.logger.atSevere().withCause(t).withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$5", "onFailure", 388, "DuoKitImpl.java").log("startInvite failed");
  }

  @Override
  public final void onSuccess(InviteResponse inviteResponse) {
    DuoKitImpl.logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$5", "onSuccess", 383, "DuoKitImpl.java").log("startInvite succeeded");
  }
}
