package unnamed;

/** Dispatched when the search bar is collapsed. */
final class SearchBarCollapseEvent implements Event2 {
  /**
   * Carries no data; dispatched or animated when the bar collapses.
   */
  public SearchBarCollapseEvent() {}
}
