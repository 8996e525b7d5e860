/*
 * Lets BaseInCallFragment start the fragment's peer after its component exists.
 */
package unnamed;

public interface FragmentStartable {
  void startPeer();
}
