package unnamed;

import android.content.Intent;

/**
 * Async step that announces that the call log's coalesced missed calls rows changed, once they have
 * been saved: listeners of "coalesced_rows_for_call_log_missed_calls_updated" then reload them.
 */
final class MergeMissedCallsFunction implements AsyncFunction {
  private final CallHistoryCoalescer coalescer;

  MergeMissedCallsFunction(CallHistoryCoalescer coalescer) {
    this.coalescer = coalescer;
  }

  @Override
  public ListenableFuture apply(Object savedRows) {
    CoalescedRowsUpdatedNotifier.logger.atInfo().log("notifyForMissedCalls");
    LocalBroadcasts.getInstance(coalescer.context.getApplicationContext())
        .sendBroadcast(new Intent("coalesced_rows_for_call_log_missed_calls_updated"));
    return Futures.immediateFuture(null);
  }
}
