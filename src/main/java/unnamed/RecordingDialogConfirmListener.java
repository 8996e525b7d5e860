package unnamed;

import android.content.DialogInterface;

/**
 * Forwards any click in its dialog to the presenter's confirmRecording, without checking which
 * button was pressed.
 */
final class RecordingDialogConfirmListener implements DialogInterface.OnClickListener {
  
  private final CallButtonPresenter presenter;
  
  public RecordingDialogConfirmListener(CallButtonPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    presenter.confirmRecording();
 }
}
