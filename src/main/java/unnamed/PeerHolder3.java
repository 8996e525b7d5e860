/*
 * Gives access to the visual voicemail tab's fragment peer.
 */
package unnamed;

public interface PeerHolder3 {
  VisualVoicemailFragmentPeer getVisualVoicemailFragmentPeer();
}
