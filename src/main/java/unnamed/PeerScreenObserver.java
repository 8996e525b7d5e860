/*
 * Receives screen host models from the peer's subscription and swaps the shown child fragment when
 * the selected screen changes. Errors and completion are ignored.
 */
package unnamed;

import java.util.Optional;

final class PeerScreenObserver implements ResultListener {
  final InCallPeer peer;

  public PeerScreenObserver(InCallPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onError(Throwable throwable) {
  }

  @Override
  public final void onSuccess(Object t) {
    Optional model = (Optional) t;
    if (model.isPresent()) {
      Optional selectedScreen = Optional.of(((InCallScreenHostModel) model.get()).selectedScreenKey);
      // Skips work when the screen is unchanged, so repeated results for the same screen do not
      // replace the fragment.
      if (!this.peer.selectedScreen.equals(selectedScreen)) {
        Optional fragment = this.peer.fragmentTrace.getCallScope(((InCallScreenHostModel) model.get()).callId);
        if (fragment.isPresent()) {
          Optional map = fragment.map(new ScreenFragmentFunction(selectedScreen));
          if (map.isPresent()) {
            FragmentTransaction transaction = this.peer.fragment.getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.incall_content_host_content_frame, (Fragment2) map.get());
            transaction.commit();
            // Recorded only after commit, so a missing call scope leaves the selection unchanged
            // and a later result for that screen tries again.
            this.peer.selectedScreen = selectedScreen;
          }
        }
      }
    }
  }

  @Override
  public final void onComplete() {
  }
}
