/*
 * Hands out a VerifiedCallAnswerPeer through a single getter, getPeer.
 */
package unnamed;

public interface PeerProvider {

  VerifiedCallAnswerPeer getPeer();
}
