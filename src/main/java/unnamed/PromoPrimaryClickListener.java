/*
 * When the view is clicked, passes the primary button's action type from the captured promo to
 * VisualVoicemailFragmentPeer.onPromoAction.
 */
package unnamed;

import android.view.View;
import java.util.Optional;

/** Runs the action of the voicemail promo's primary button. */
final class PromoPrimaryClickListener implements View.OnClickListener {
  private final VisualVoicemailFragmentPeer peer;
  private final Optional<PromoContent> promo;

  PromoPrimaryClickListener(VisualVoicemailFragmentPeer peer, Optional<PromoContent> promo) {
    this.peer = peer;
    this.promo = promo;
  }

  @Override
  public void onClick(View view) {
    // The Optional is read at click time and must hold a promo; an empty one throws
    // NoSuchElementException.
    peer.onPromoAction(promo.get().primaryButton.actionType);
  }
}
