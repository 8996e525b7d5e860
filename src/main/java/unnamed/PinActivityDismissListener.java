/*
 * Dismiss listener that finishes the change-PIN peer's activity whenever the dialog it is attached
 * to is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

final class PinActivityDismissListener implements DialogInterface.OnDismissListener {

  private final VoicemailChangePinActivityPeer peer;

  public PinActivityDismissListener(VoicemailChangePinActivityPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    peer.activity.finish();
  }
}
