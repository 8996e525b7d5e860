package unnamed;

import android.content.DialogInterface;

/**
 * Clears the presenter view's recording-in-progress flag whenever the dialog it is attached to is
 * cancelled.
 */
final class RecordingDialogCancelListener implements DialogInterface.OnCancelListener {
  
  private final CallButtonPresenter presenter;
  
  public RecordingDialogCancelListener(CallButtonPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void onCancel(DialogInterface dialog) {
    presenter.view.setRecordingInProgress(false);
 }
}
