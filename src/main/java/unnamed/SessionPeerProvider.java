/*
 * Supplies the peer object that backs a call recording session screen.
 */
package unnamed;

public interface SessionPeerProvider {
   CallRecordingSessionActivityPeer getPeer();
}
