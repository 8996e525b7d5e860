package unnamed;

import android.content.Context;
import android.provider.ContactsContract;

import java.util.List;

/**
 * Saves the favorites' order after a drag: each favorite contact is pinned at its place in the
 * list (1 for the first), then the list is no longer marked as updating. Runs off the main thread.
 */
final class PeerCallable implements java.util.concurrent.Callable<Void> {
  private final SpeedDialPeerHelper peerHelper;

  PeerCallable(SpeedDialPeerHelper peerHelper) {
    this.peerHelper = peerHelper;
  }

  @Override
  public Void call() {
    try {
      Context context = peerHelper.peer.fragment.getContext();
      List<RawContactId> favorites = peerHelper.peer.adapter.favoriteEntries;
      if (context != null) {
        for (int i = 0; i < favorites.size(); i++) {
          ContactsContract.PinnedPositions.pin(
              context.getContentResolver(), favorites.get(i).contactId, i + 1);
        }
      }
    } finally {
      peerHelper.updatingPinnedPosition = false;
    }
    return null;
  }
}
