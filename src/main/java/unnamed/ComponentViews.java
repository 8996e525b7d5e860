package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the root view of each owner (a context, a view or a fragment) whose views send events, so
 * the view can be found from its owner. Owners are held weakly.
 */
public final class ComponentViews {

  /** The root view held for one owner. */
  public static final class Holder {
    public View view;
  }

  private static final Map<Object, Holder> holders = new WeakHashMap<>();

  private ComponentViews() {}

  /** The holder of the owner, made on first use. */
  public static synchronized Holder lookup(Object owner) {
    Holder holder = holders.get(owner);
    if (holder == null) {
      holder = new Holder();
      holders.put(owner, holder);
    }
    return holder;
  }

  /** Gives the fragment its holder before its view exists. */
  public static void register(Fragment2 fragment) {
    lookup(fragment);
  }

  /** Records the fragment's view once it has been made. */
  public static void notifyViewCreated(Fragment2 fragment) {
    lookup(fragment).view = fragment.getView();
  }
}
