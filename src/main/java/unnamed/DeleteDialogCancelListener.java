package unnamed;

import android.content.DialogInterface;

/** Logs that the delete confirmation dialog was cancelled by touch. */
final class DeleteDialogCancelListener implements DialogInterface.OnCancelListener {
  private final VisualVoicemailFragmentPeer peer;

  public DeleteDialogCancelListener(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    peer.eventLogger.logPrimaryEvent(
        DialerEventType.MULTISELECT_CANCEL_CONFIRMATION_DIALOG_VIA_CANCEL_TOUCH);
  }
}
