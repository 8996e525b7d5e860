/*
 * A dialog button listener that starts the voicemail change-PIN activity, using the fragment
 * peer's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import com.android.dialer.voicemail.settings.VoicemailChangePinActivity;

/** Opens the set-PIN screen for the promo's account. */
final class SetPinPositiveListener implements DialogInterface.OnClickListener {
  private final VisualVoicemailFragmentPeer peer;

  public SetPinPositiveListener(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(peer.activity.getContext(), VoicemailChangePinActivity.class);
    // The account extra is added only when a promo model is present; otherwise the activity starts
    // without any account.
    if (peer.promoModel.isPresent()) {
      intent.putExtra(
          "phone_account_handle", ((PromoContent) peer.promoModel.get()).phoneAccountHandle);
    }
    peer.activity.startActivity(intent);
  }
}
