/*
 * Entry point that InCallFragment casts its generated component to, to get its peer.
 */
package unnamed;

public interface InCallPeerEntryPoint {
  InCallPeer getPeer();
}
