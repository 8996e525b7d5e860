package unnamed;

/** Finds the host of a fragment that implements a callback type. */
public final class FragmentUtils {

  private FragmentUtils() {}

  /**
   * Returns {@code fragmentOrActivity} if it is a {@code type}; else, for a fragment, the nearest
   * of its parent fragments that is one, or its activity if that is one; else null.
   */
  public static <T> T getParent(Object fragmentOrActivity, Class<T> type) {
    if (type.isInstance(fragmentOrActivity)) {
      return type.cast(fragmentOrActivity);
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
    Object activity = fragment.getActivity();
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
