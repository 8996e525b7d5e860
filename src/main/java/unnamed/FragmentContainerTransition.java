package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the fragment library's record of one container's transition: the fragment that
 * comes in last, and the names its transaction pairs its shared elements under.
 */
public final class FragmentContainerTransition {
  /** The fragment that comes in. */
  public Fragment2 lastIn;
  /** The shared element names in the fragment going out, and those in the fragment coming in. */
  public ArrayList sharedElementSourceNames;
  public ArrayList sharedElementTargetNames;
}
