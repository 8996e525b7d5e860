package unnamed;

/** Dispatched when the text of the search query changes. */
final class SearchTextChangedEvent implements Event2 {
  /**
   * Carries no text; handlers must read the query from the field.
   */
  public SearchTextChangedEvent() {}
}
