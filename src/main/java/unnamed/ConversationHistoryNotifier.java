/*
 * AsyncFunction step that ignores its Void input and logs at info level. It then sends a local
 * broadcast with action coalesced_rows_for_conversation_history_updated, using the context from
 * the shared coalescer context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ConversationHistoryNotifier implements AsyncFunction {

  private final ConversationHistoryCoalescerContext coalescerContext;

  public ConversationHistoryNotifier(
      ConversationHistoryCoalescerContext coalescerContext) {
    this.coalescerContext = coalescerContext;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    ConversationHistoryCoalescerContext coalescerContext = this.coalescerContext;
    Void input = (Void) obj;

    Context context = coalescerContext.context;

    LogBuilder logBuilder = (LogBuilder) CoalescedRowsUpdatedNotifier.logger.atInfo();
    logBuilder.X(
        "com/android/dialer/calllog/coalescer/CoalescedRowsUpdatedNotifier",
        "notifyForConversationHistory",
        79,
        "CoalescedRowsUpdatedNotifier.java");
    logBuilder.q("notifyForConversationHistory");

    // The LocalBroadcasts instance is looked up for the application context, so receivers
    // registered with that instance get the intent.
    LocalBroadcasts.getInstance(context.getApplicationContext())
        .sendBroadcast(new Intent("coalesced_rows_for_conversation_history_updated"));

    // Completes at once with null, because the broadcast has already been sent before returning.
    return Futures.immediateFuture(null);
  }
}
