package unnamed;

/**
 * Acts only on a true result: it sets the presenter's recording flag, enables the record button
 * and refreshes all button states. A false result leaves everything unchanged.
 */
final class RecordingToggleCallback implements SuccessCallback {
  
  private final CallButtonPresenter presenter;
  
  public RecordingToggleCallback(CallButtonPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void onSuccess(Object isRecording) {
    CallButtonPresenter presenter = this.presenter;
    
    if ((Boolean) isRecording) {
      presenter.recording = true;
      presenter.view.setButtonEnabled(ButtonType.BUTTON_RECORD, true);
      presenter.view.updateButtonStates();
    }
 }
}
