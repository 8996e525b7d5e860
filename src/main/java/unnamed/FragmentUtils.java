package unnamed;

/** Finds the host of a fragment that implements a callback type. */
public final class FragmentUtils {

  private FragmentUtils() {}

  /**
   * Returns {@code fragmentOrActivity} if it is a {@code type}; else, for a fragment (the app's or
   * the framework's), the nearest of its parent fragments that is one, or its activity if that is
   * one; else null. A peered activity counts as a {@code type} when its peer, or one of its peer's
   * sub-peers, is one.
   */
  public static <T> T getParent(Object fragmentOrActivity, Class<T> type) {
    if (type.isInstance(fragmentOrActivity)) {
      return type.cast(fragmentOrActivity);
    }
    if (fragmentOrActivity instanceof android.app.Fragment) {
      android.app.Fragment fragment = (android.app.Fragment) fragmentOrActivity;
      for (android.app.Fragment parent = fragment.getParentFragment(); parent != null;
          parent = parent.getParentFragment()) {
        if (type.isInstance(parent)) {
          return type.cast(parent);
        }
      }
      return ofActivity(fragment.getActivity(), type);
    }
    if (!(fragmentOrActivity instanceof Fragment2)) {
      return null;
    }
    Fragment2 fragment = (Fragment2) fragmentOrActivity;
    for (Fragment2 parent = fragment.parentFragment; parent != null;
        parent = parent.parentFragment) {
      if (type.isInstance(parent)) {
        return type.cast(parent);
      }
    }
    return ofActivity(fragment.getActivity(), type);
  }

  /**
   * The activity if it is a {@code type}; else its peer if that is one, or else the peer's sub-peer
   * of that type when the peer owns sub-peers; else null.
   */
  private static <T> T ofActivity(Object activity, Class<T> type) {
    if (!type.isInstance(activity) && activity instanceof PeerProvider10) {
      activity = ((PeerProvider10) activity).peer();
      if (!type.isInstance(activity) && activity instanceof PeerLookup) {
        activity = ((PeerLookup) activity).getComponent(type);
      }
    }
    return type.isInstance(activity) ? type.cast(activity) : null;
  }

  /** As {@link #getParent}, but throws IllegalStateException when there is no such host. */
  public static <T> T getParentUnsafe(Object fragmentOrActivity, Class<T> type) {
    T parent = getParent(fragmentOrActivity, type);
    if (parent == null) {
      throw new IllegalStateException(
          fragmentOrActivity + " has no host that implements " + type.getName());
    }
    return parent;
  }
}
