/*
 * Failure handler for the asynchronous config lookup that decides whether to show the add-call
 * prompt. It only logs the throwable as the cause at severe level and changes no call or view
 * state.
 */
package unnamed;

final class AddCallConfigFailureCallback implements FailureCallback {
  
  static final FailureCallback INSTANCE = new AddCallConfigFailureCallback();

  private AddCallConfigFailureCallback() {}
  
  @Override
  public void onFailure(Throwable throwable) {
    LogBuilder logger = CallButtonPresenter.LOGGER.atSevere();
    logger.withCause(throwable);
    logger.withInjectedLogSite(
        "com/android/incallui/CallButtonPresenter",
        "lambda$addCallClicked$8",
        677,
        "CallButtonPresenter.java");
    logger.log("failed to load config of shouldShowAddCallPrompt.");
  }
}
