/*
 * Gives access to the BottomNavBarFragmentPeer that runs a fragment's bottom navigation.
 */
package unnamed;

public interface HasBottomNavBarFragmentPeer {
  BottomNavBarFragmentPeer getBottomNavBarFragmentPeer();
}
