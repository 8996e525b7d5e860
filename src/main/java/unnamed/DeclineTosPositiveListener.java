package unnamed;

import android.content.DialogInterface;

/** Confirms declining the voicemail terms of service: logs the decline and closes the dialog. */
final class DeclineTosPositiveListener implements DialogInterface.OnClickListener {
  private final VisualVoicemailFragmentPeer peer;

  public DeclineTosPositiveListener(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    peer.eventLogger.logPrimaryEvent(DialerEventType.VOICEMAIL_VVM3_TOS_DECLINED);
    dialog.dismiss();
  }
}
