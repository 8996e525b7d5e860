/*
 * Event carrying the row id of a long-pressed card. EntrySelectHandler consumes it.
 */
package unnamed;

final class SelectEntryEvent implements Event2 {
  public final long rowId;

  public SelectEntryEvent(long rowId) {
    this.rowId = rowId;
  }
}
