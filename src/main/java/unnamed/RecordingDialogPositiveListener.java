package unnamed;

import android.content.DialogInterface;

/**
 * Handles the positive button of the recording dialog. It logs the positive event with the
 * captured call id and timestamp, marks recording in progress, makes the entry the presenter's
 * current recording and asynchronously sets the entry's recording status to enabled.
 */
final class RecordingDialogPositiveListener implements DialogInterface.OnClickListener {
  
  private final CallButtonPresenter presenter;
  
  private final String callId;
  
  private final long timestamp;
  
  private final RecordingEntry call;
  
  public RecordingDialogPositiveListener(
      CallButtonPresenter presenter, String callId, long timestamp, RecordingEntry call) {
    this.presenter = presenter;
    this.callId = callId;
    this.timestamp = timestamp;
    this.call = call;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    CallButtonPresenter presenter = this.presenter;
    String callId = this.callId;
    long timestamp = this.timestamp;
    RecordingEntry call = this.call;
    
    presenter.eventLogger.logSecondaryEventWithDetails(
        CallEventType.CALL_RECORDING_DIALOG_POSITIVE, callId, timestamp);
    presenter.view.setRecordingInProgress(true);
    presenter.setCurrentRecording(call);
    CallRecordingStatusInfo2 statusInfo = call.getStatusInfo();
    // The storage update and its StatusInfoSetCallback both run on the status info's own executor.
    FutureTransforms.addCallback(
        statusInfo.storage.updateAsync(SetEnabledFunction.INSTANCE, statusInfo.executor),
        new StatusInfoSetCallback(),
        statusInfo.executor);
 }
}
