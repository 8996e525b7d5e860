/*
 * Marker event with no data, sent by ClickListener when a click asks to delete calls.
 */
package unnamed;

final class DeleteCallsInputs implements Event2 {
    public DeleteCallsInputs() {
        super();
    }
}
