package unnamed;

/**
 * Pairs a fragment with the title shown for it.
 */
public interface RowDisplayInfo {
  BaseFragment getFragment();

  String getTitle();
}
