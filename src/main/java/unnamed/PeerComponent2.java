/*
 * Component view that TidePodsLegacyContactGridFragment uses to create its controller on first
 * attach.
 */
package unnamed;

public interface PeerComponent2 {
    public GridSyncController createContactGridPeer();
}
