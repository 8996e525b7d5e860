package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Small statics that several callers share: view visibility for fragment transitions, the views
 * an entering fragment transition targets, and the registry of boolean loading options.
 */
public final class Flags {
  /** No flags. */
  public static int value = 0;

  /** The boolean options registered, by key, with their defaults. */
  private static final Map<String, Boolean> BOOLEAN_OPTIONS = new HashMap<>();

  private Flags() {}

  /** Gives each view of the list the visibility (such as View.INVISIBLE, 4). */
  public static void setFlags(ArrayList views, int visibility) {
    if (views == null) {
      return;
    }
    for (int i = views.size() - 1; i >= 0; i--) {
      ((View) views.get(i)).setVisibility(visibility);
    }
  }

  /**
   * The views that a fragment's entering (or exiting) transition targets: the fragment's view and
   * its descendants, less the shared elements, plus the placeholder view that keeps the transition
   * from targeting everything when the list would otherwise be empty. The targets are added to
   * the transition. Empty when the fragment has no view or there is no transition.
   */
  public static ArrayList configureEnteringViews(
      FragmentTransitionImpl impl,
      Object transition,
      Fragment2 fragment,
      ArrayList sharedElements,
      View nonExistentView) {
    ArrayList views = new ArrayList();
    View root = fragment.getView();
    if (root == null || transition == null) {
      return views;
    }
    FragmentTransitionImpl.addDescendants(views, root);
    if (sharedElements != null) {
      views.removeAll(sharedElements);
    }
    if (!views.isEmpty()) {
      views.add(nonExistentView);
      // removeTargets(Object, ArrayList) is the implementation's "add these targets" step.
      impl.removeTargets(transition, views);
    }
    return views;
  }

  /** Registers a boolean loading option under its key; gives its default. */
  public static synchronized Boolean booleanFlag(String key, boolean defaultValue, Object keyUpdater) {
    BOOLEAN_OPTIONS.put(key, defaultValue);
    return defaultValue;
  }
}
