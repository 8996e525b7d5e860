/*
 * Event type with no data; the fragment routes it to DeleteCallsAction.
 */
package unnamed;

final class DeleteCallsRequest implements Event2 {
  public DeleteCallsRequest() {
  }
}
