/*
 * Receives a refreshed RealtimeRow and rebinds the holder only when it still shows the same row
 * and the data changed. Each outcome is counted on the adapter's rowCounters.
 */
package unnamed;

final class RealtimeProcessingCallback
    implements FutureCallback {
  final ConversationHistoryViewHolder holder;
  private final RealtimeRow original;

  public RealtimeProcessingCallback(ConversationHistoryViewHolder holder, RealtimeRow original) {
    this.holder = holder;
    this.original = original;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // Failures are rethrown wrapped in a RuntimeException and are not counted.
    throw new RuntimeException("realtime processing failed", throwable);
  }

  @Override
  public final void onSuccess(Object obj) {
    RealtimeRow next = (RealtimeRow) obj;
    // startMillis identifies the row; a mismatch means the holder was bound to another row while
    // processing ran.
    if (original.startMillis != this.holder.callDetails.startMillis) {
      this.holder.host.rowCounters.skipped++;
      return;
    }
    if (!next.equals(original)) {
      ConversationHistoryViewHolder viewHolder = this.holder;
      viewHolder.callDetails = next;
      viewHolder.bind();
      this.holder.host.rowCounters.updated++;
    } else {
      this.holder.host.rowCounters.skipped++;
    }
  }
}
