package unnamed;

import java.util.Arrays;

/**
 * Action on the speed dial's empty view shown when contacts permission is missing. It requests
 * only the permissions still denied, using request code 1.
 */
final class ContactsPermissionRequest implements Runnable {
  private final SpeedDialFragmentPeer peer;

  public ContactsPermissionRequest(SpeedDialFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void run() {
    String[] deniedPermissions =
        PermissionUtil.getDeniedPermissions(
            peer.fragment.getContext(), PermissionUtil.CONTACTS_PERMISSIONS);
    // If every permission is already granted, nothing is requested.
    if (deniedPermissions.length > 0) {
      LogBuilder log = SpeedDialFragmentPeer.LOGGER.atInfo();
      log.log("Requesting permissions: %s", Arrays.toString(deniedPermissions));
      peer.fragment.requestPermissions(deniedPermissions, 1);
    }
  }
}
