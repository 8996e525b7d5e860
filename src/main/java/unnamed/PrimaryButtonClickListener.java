/*
 * Forwards a click on the banner's primary button to the peer's action handler, passing the
 * fragment manager, the primary action and the model id.
 */
package unnamed;

import android.view.View;

public final class PrimaryButtonClickListener implements View.OnClickListener {
  public PrimaryButtonClickListener(ErrorBannerViewPeer peer) {
    this.peer = peer;
  }

  final ErrorBannerViewPeer peer;

  @Override
  public final void onClick(View view) {
    ErrorBannerViewPeer peer = this.peer;
    // Calling get assumes a primary action exists; ErrorBannerPresenter shows this button only
    // when one is present.
    peer.actionHandler.handleAction(peer.fragmentManager,
        ((ActionOption) peer.viewModel.primaryAction.get()).action,
        peer.viewModel.id);
  }
}
