package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Reloads the speed dial items when the contacts change. */
final class ContactsContentObserver extends ContentObserver {
  private final SpeedDialFragmentPeer peer;

  public ContactsContentObserver(SpeedDialFragmentPeer peer, Handler handler) {
    super(handler);
    this.peer = peer;
  }

  @Override
  public void onChange(boolean selfChange) {
    peer.onDuoStateChanged();
  }
}
