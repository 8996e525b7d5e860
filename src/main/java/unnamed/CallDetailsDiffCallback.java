/*
 * Compares two CallLogEntryList snapshots for the details list. Sizes come from the adapter's
 * static countRows, and positions in either list are resolved through the adapter's
 * computeViewType and getRow helpers.
 */
package unnamed;

final class CallDetailsDiffCallback extends DiffCallback {
  final ConversationHistoryCallDetailsAdapter adapter;
  final CallLogEntryList oldRows;
  final CallLogEntryList newRows;

  public CallDetailsDiffCallback(ConversationHistoryCallDetailsAdapter conversationHistoryCallDetailsAdapter, CallLogEntryList realtimeRowList, CallLogEntryList realtimeRowList2) {
    this.adapter = conversationHistoryCallDetailsAdapter;
    this.oldRows = realtimeRowList;
    this.newRows = realtimeRowList2;
  }

  @Override
  public int getOldListSize() {
    return ConversationHistoryCallDetailsAdapter.countRows(this.oldRows);
  }

  @Override
  public int getNewListSize() {
    return ConversationHistoryCallDetailsAdapter.countRows(this.newRows);
  }

  /**
   * Two positions count as the same item when their computed view types match, so any two rows of
   * one view type are treated as the same item.
   */
  @Override
  public boolean areItemsTheSame(int oldPosition, int newPosition) {
    return this.adapter.computeViewType(this.oldRows, oldPosition) == this.adapter.computeViewType(this.newRows, newPosition);
  }

  /**
   * A position whose current adapter view type is 3 counts as unchanged without comparing rows;
   * otherwise contents match only when both rows have equal startTimeMillis.
   */
  @Override
  public boolean areContentsTheSame(int oldPosition, int newPosition) {
    if (this.adapter.getItemViewType(oldPosition) == 3) {
      return true;
    }
    return this.adapter.getRow(this.oldRows, oldPosition).startTimeMillis == this.adapter.getRow(this.newRows, newPosition).startTimeMillis;
  }
}
