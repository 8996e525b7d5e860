/*
 * When the view is clicked, passes the secondary button's action type from the captured promo to
 * VisualVoicemailFragmentPeer.onPromoAction.
 */
package unnamed;

import android.view.View;
import java.util.Optional;

/** Runs the action of the voicemail promo's secondary button. */
final class PromoSecondaryClickListener implements View.OnClickListener {
  private final VisualVoicemailFragmentPeer peer;
  private final Optional<PromoContent> promo;

  PromoSecondaryClickListener(VisualVoicemailFragmentPeer peer, Optional<PromoContent> promo) {
    this.peer = peer;
    this.promo = promo;
  }

  @Override
  public void onClick(View view) {
    // The Optional is read only when clicked and must not be empty, or get throws
    // NoSuchElementException.
    peer.onPromoAction(promo.get().secondaryButton.actionType);
  }
}
