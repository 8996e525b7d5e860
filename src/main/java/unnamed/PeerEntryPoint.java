/*
 * The fragment casts its generated component to this interface in onAttach to obtain its peer.
 */
package unnamed;

public interface PeerEntryPoint {
    CallerIdFeedbackDialogFragmentPeer getPeer();
}
