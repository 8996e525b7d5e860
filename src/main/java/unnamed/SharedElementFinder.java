package unnamed;

import android.util.ArrayMap;
import android.view.View;
import java.util.ArrayList;

/**
 * Stand-in for the fragment library's transition helper: finds the shared element views of the
 * fragment that comes in.
 */
public final class SharedElementFinder {
  private SharedElementFinder() {}

  /**
   * The named views of the incoming fragment that the transaction shares, by name. The name map is
   * trimmed to the names found; it is cleared, and null returned, when there is nothing to share.
   */
  public static ArrayMap a(
      FragmentTransitionImpl impl, ArrayMap nameOverrides, Object sharedElementTransition, FragmentContainerTransition fragments) {
    View fragmentView = fragments.lastIn == null ? null : fragments.lastIn.getView();
    if (nameOverrides.isEmpty() || sharedElementTransition == null || fragmentView == null) {
      nameOverrides.clear();
      return null;
    }
    ArrayMap inSharedElements = new ArrayMap();
    impl.collectNamedViews(inSharedElements, fragmentView);
    inSharedElements.retainAll(nameOverrides.values());
    nameOverrides.values().retainAll(inSharedElements.keySet());
    return inSharedElements;
  }

  /** The first shared element of the incoming fragment, the enter transition's epicenter. */
  public static View b(ArrayMap inSharedElements, FragmentContainerTransition fragments, Object enterTransition, boolean inIsPop) {
    ArrayList names =
        inIsPop ? fragments.sharedElementSourceNames : fragments.sharedElementTargetNames;
    if (enterTransition == null || inSharedElements == null || names == null || names.isEmpty()) {
      return null;
    }
    return (View) inSharedElements.get(names.get(0));
  }
}
