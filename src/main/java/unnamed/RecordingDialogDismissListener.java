package unnamed;

import android.content.DialogInterface;

/**
 * Logs the negative recording dialog event, tagged with the captured call id and timestamp, each
 * time the dialog is dismissed. Dismissal happens however the dialog closes, so this event is not
 * limited to a negative button press.
 */
final class RecordingDialogDismissListener implements DialogInterface.OnDismissListener {
  
  private final CallButtonPresenter presenter;
  
  private final String callId;
  
  private final long timestamp;
  
  public RecordingDialogDismissListener(
      CallButtonPresenter presenter, String callId, long timestamp) {
    this.presenter = presenter;
    this.callId = callId;
    this.timestamp = timestamp;
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog) {
    CallButtonPresenter presenter = this.presenter;
    String callId = this.callId;
    long timestamp = this.timestamp;
    
    presenter.eventLogger.logSecondaryEventWithDetails(
        CallEventType.CALL_RECORDING_DIALOG_NEGATIVE, callId, timestamp);
 }
}
