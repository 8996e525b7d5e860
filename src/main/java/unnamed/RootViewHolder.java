package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The root view of an owner (an activity, a fragment or their context) for view events. One
 * holder per owner; owners are held weakly.
 */
public final class RootViewHolder {
  private static final Map<Object, RootViewHolder> holders = new WeakHashMap<>();

  /** The owner's root view, once its view is created; held weakly, as it reaches its owner. */
  public WeakReference<android.view.View> view;

  private RootViewHolder() {}

  /** Returns the owner's holder, making it on first use. */
  public static synchronized RootViewHolder get(Object owner) {
    RootViewHolder holder = holders.get(owner);
    if (holder == null) {
      holder = new RootViewHolder();
      holders.put(owner, holder);
    }
    return holder;
  }
}
