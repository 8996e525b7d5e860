package unnamed;

/**
 * Receives the boolean result of the add-call prompt check: true attaches the presenter view's
 * fragment to the stored call details, and false reports a declined add-call to the
 * InCallPresenter singleton.
 */
final class AddCallPromptCallback implements SuccessCallback {
  
  private final CallButtonPresenter presenter;
  
  private final CallDetails callDetails;
  
  public AddCallPromptCallback(CallButtonPresenter presenter, CallDetails callDetails) {
    this.presenter = presenter;
    this.callDetails = callDetails;
  }
  
  @Override
  public final void onSuccess(Object shouldShowAddCallPrompt) {
    CallButtonPresenter presenter = this.presenter;
    CallDetails callDetails = this.callDetails;
    
    if ((Boolean) shouldShowAddCallPrompt) {
      callDetails.attachFragment(presenter.view.getFragment());
      return;
    }
    InCallPresenter.getInstance().onAddCallDeclined();
 }
}
