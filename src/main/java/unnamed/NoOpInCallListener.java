/*
 * Reports itself inactive and ignores every lifecycle, binding and call screen callback.
 */
package unnamed;

/** No-op implementation of {@link InCallListener}. */
public final class NoOpInCallListener implements InCallListener {
  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  public void onDestroy() {}

  @Override
  public void onBind(String callingPackage) {}

  @Override
  public void onResume() {}

  @Override
  public void onCreate() {}

  @Override
  public void onUnbind(String callingPackage) {}

  @Override
  public InCallUiLock2 acquireInCallUiLock(String lockName) {
    // Locking is the one call not skipped: the request goes to the InCallPresenter singleton, so
    // callers still get a real lock through this listener.
    return InCallPresenter.getInstance().acquireInCallUiLock(lockName);
  }

  @Override
  public void onStop() {}

  @Override
  public void onPause() {}

  @Override
  public void onCallScreenUiReady(CallScreenUi callScreenUi) {}
}
