/*
 * Event carrying the row id of a tapped voicemail card. EntryClickHandler consumes it.
 */
package unnamed;

final class ClickEntryEvent implements Event2 {
  public final long rowId;

  public ClickEntryEvent(long rowId) {
    this.rowId = rowId;
  }
}
