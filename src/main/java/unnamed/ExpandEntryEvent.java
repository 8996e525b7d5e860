/*
 * Event carrying the row id of a share-button tap. EntryLongClickHandler consumes it.
 */
package unnamed;

final class ExpandEntryEvent implements Event2 {
  public final long rowId;

  public ExpandEntryEvent(long rowId) {
    this.rowId = rowId;
  }
}
