/*
 * Shows or hides the promo card inside the fragment view's promo_stub container, based on an
 * Optional<PromoContent> result. Each result is first stored on the peer as promoModel and the
 * toolbar state is refreshed. Then the card's title, description, two buttons and image are filled
 * from the content. Both button listeners receive the same Optional, so a click acts on the promo
 * that was displayed.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

/** Callback indicating the promo model state. */
final class FullscreenPromoCallback implements ResultListener {

  final VisualVoicemailFragmentPeer peer;

  public FullscreenPromoCallback(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onError(Throwable throwable) {
    VisualVoicemailFragmentPeer.LOGGER
        .atSevere()
        .withCause(throwable)
        .withInjectedLogSite("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer$6", "onError", 255, "VisualVoicemailFragmentPeer.java")
        .log("unable to update fullscreen promo");
  }

  @Override
  public final void onNewData(Object optional) {
    Optional<PromoContent> so = (Optional<PromoContent>) optional;
    // Storing the model and refreshing the toolbar come before any view work, so an empty result
    // still updates the toolbar state.
    peer.promoModel = so;
    peer.updateToolbarState();
    ViewGroup promoView = peer.activity.getView().findViewById(R.id.promo_stub);
    // An empty result hides the whole container and returns before any child view is looked up or
    // changed.
    if (!so.isPresent()) {
      promoView.setVisibility(View.GONE);
      return;
    }
    promoView.setVisibility(View.VISIBLE);
    ((TextView) promoView.findViewById(R.id.title)).setText((so.get()).title);
    TextView description = promoView.findViewById(R.id.description);
    description.setText((so.get()).description);
    // LinkMovementMethod makes links inside the description text respond to taps.
    description.setMovementMethod(LinkMovementMethod.getInstance());
    TextView visitButton = promoView.findViewById(R.id.visit_site_button);
    visitButton.setText((so.get()).primaryButton.text);
    visitButton.setOnClickListener(new PromoPrimaryClickListener(peer, so));
    TextView dismissButton = promoView.findViewById(R.id.dismiss_button);
    dismissButton.setText((so.get()).secondaryButton.text);
    dismissButton.setOnClickListener(new PromoSecondaryClickListener(peer, so));
    ImageView imageView = promoView.findViewById(R.id.image);
    imageView.setImageResource((so.get()).imageResId);
    // The image is made visible explicitly each time a promo is present.
    imageView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onPending() {}}
