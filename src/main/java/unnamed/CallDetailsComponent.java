/*
 * Component contract that exposes the call details fragment peer.
 */
package unnamed;

public interface CallDetailsComponent {
  CallDetailsFragmentPeer getPresenterComponent();
}
