/*
 * Component entry point that supplies the InCallBubbleFragmentPeer; InCallBubbleFragment casts its
 * component to it.
 */
package unnamed;

public interface PeerProvider8 {

  InCallBubbleFragmentPeer getInCallBubbleFragmentPeer();
}
