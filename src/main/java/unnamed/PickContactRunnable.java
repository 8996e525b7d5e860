package unnamed;

import android.content.Intent;
import android.provider.ContactsContract;

/** The empty speed dial list's action: lets the user pick a contact's number to add. */
final class PickContactRunnable implements Runnable {
  /** The request code of the contact pick; the peer's result handler reads its result. */
  static final int REQUEST_CODE = 1;

  private final SpeedDialFragmentPeer peer;

  PickContactRunnable(SpeedDialFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void run() {
    Intent intent =
        new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    peer.fragment.startActivityForResult(intent, REQUEST_CODE);
  }
}
