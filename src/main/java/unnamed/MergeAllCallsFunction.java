package unnamed;

import android.content.Intent;

/**
 * Async step that announces that the call log's coalesced all calls rows changed, once they have
 * been saved: listeners of "coalesced_rows_for_call_log_all_calls_updated" then reload them.
 */
final class MergeAllCallsFunction implements AsyncFunction {
  private final CallHistoryCoalescer coalescer;

  MergeAllCallsFunction(CallHistoryCoalescer coalescer) {
    this.coalescer = coalescer;
  }

  @Override
  public ListenableFuture apply(Object savedRows) {
    CoalescedRowsUpdatedNotifier.logger.atInfo().log("notifyForAllCalls");
    LocalBroadcasts.getInstance(coalescer.context.getApplicationContext())
        .sendBroadcast(new Intent("coalesced_rows_for_call_log_all_calls_updated"));
    return Futures.immediateFuture(null);
  }
}
