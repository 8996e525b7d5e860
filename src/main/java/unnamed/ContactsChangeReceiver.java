/*
 * Reloads the contact list through the peer when a broadcast arrives, but only while the fragment
 * has a view.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ContactsChangeReceiver extends BroadcastReceiver {
    final ContactsFragmentPeer peer;

    public ContactsChangeReceiver(ContactsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ContactsFragmentPeer peer = this.peer;
        // Without a view there is no list to refresh, so the broadcast is ignored.
        if (peer.fragment.getView() == null) {
            return;
        }
        peer.reloadContacts();
    }
}
