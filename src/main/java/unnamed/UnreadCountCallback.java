/*
 * Listener for a list of Boolean flags, one per index. On success, each button whose index has a
 * flag is passed either a drawable loaded from the fragment's context or null. Errors are only
 * logged, and cancellation is ignored.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

final class UnreadCountCallback implements ResultListener {
  final SimSwapButtonGroupPeer peer;

  public UnreadCountCallback(SimSwapButtonGroupPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onError(Throwable error) {
    SimSwapButtonGroupPeer.LOG.atSevere().withCause(error).X("com/android/dialer/voicemail/tab/impl/ui/SimSwapButtonGroupFragmentPeer$2", "onError", 209, "SimSwapButtonGroupFragmentPeer.java").q("unable to get unread voicemail");
  }

  @Override
  public final void onSuccess(Object result) {
    ImmutableList states = (ImmutableList) result;
    for (int i = 0; i < states.size(); i++) {
      // Flags without a matching button are skipped; for example, three flags and two buttons
      // leave the third flag unused.
      if (i < peer.buttons.size()) {
        ((MaterialButton) peer.buttons.get(i)).d(((Boolean) states.get(i)).booleanValue() ? peer.fragment.getContext().getDrawable(2131231200) : null);
      }
    }
  }

  @Override
  public final void onCancel() {
  }
}
