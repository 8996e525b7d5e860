package unnamed;

/** Stand-in for an outside list layout manager whose scrolling can be switched off by subclasses. */
public class ScrollableLayoutManager extends LinearLayoutManager {
  /** Whether the list may scroll; subclasses can refuse. */
  public boolean isScrollEnabled() {
    return true;
  }

  @Override
  public final boolean canScrollVertically() {
    return isScrollEnabled();
  }
}
