/*
 * Interface exposing a VideoCallFragmentPeer through getPeer.
 */
package unnamed;

public interface VideoCallFragmentPeerProvider {
    VideoCallFragmentPeer getPeer();
}
