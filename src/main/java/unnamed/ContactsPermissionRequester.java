/*
 * Action shown when contacts permission is missing. It requests only the contacts permissions that
 * are still denied, using request code 1, which ContactsFragment.onRequestPermissionsResult
 * checks.
 */
package unnamed;

import java.util.Arrays;

final class ContactsPermissionRequester implements Runnable {
    private final ContactsFragmentPeer peer;

    public ContactsPermissionRequester(ContactsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void run() {
        ContactsFragmentPeer peer = this.peer;
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(peer.fragment.getContext(), PermissionUtil.CONTACTS_PERMISSIONS);
        // When nothing is denied, no request is made and the action does nothing.
        if (deniedPermissions.length > 0) {
            LogBuilder logApi = (LogBuilder) ContactsFragmentPeer.LOGGER.atInfo();
            logApi.X("com/android/dialer/contactsfragment/ContactsFragmentPeer", "requestContactsGroupPermissions", 377,
                    "ContactsFragmentPeer.java");
            logApi.log("Requesting permissions: %s", Arrays.toString(deniedPermissions));
            peer.fragment.requestPermissions(deniedPermissions, 1);
        }
    }
}
