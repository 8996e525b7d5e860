package unnamed;

/** Dispatched when the search bar is clicked. */
final class SearchBarExpandEvent implements Event2 {
  /**
   * Carries no data; handlers know the source only from the dispatching view.
   */
  public SearchBarExpandEvent() {}
}
