/*
 * Forwards a click on the banner's secondary button to the peer's action handler, passing the
 * fragment manager, the secondary action and the model id.
 */
package unnamed;

import android.view.View;

public final class SecondaryButtonClickListener implements View.OnClickListener {
  public SecondaryButtonClickListener(ErrorBannerViewPeer peer) {
    this.peer = peer;
  }

  final ErrorBannerViewPeer peer;

  @Override
  public final void onClick(View view) {
    ErrorBannerViewPeer peer = this.peer;
    // Relies on the secondary action being present, since the presenter makes this button visible
    // only then.
    peer.actionHandler.handleAction(peer.fragmentManager,
        ((ActionOption) peer.viewModel.secondaryAction.get()).action,
        peer.viewModel.id);
  }
}
