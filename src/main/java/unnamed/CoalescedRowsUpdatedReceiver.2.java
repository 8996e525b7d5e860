package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;

/**
 * On an update broadcast, reloads the conversation history rows, then swaps in the row matching
 * the one shown and refreshes its details.
 */
public final class CoalescedRowsUpdatedReceiver extends BroadcastReceiver {
  final ConversationHistoryCallDetailsActivityPeer peer;

  public CoalescedRowsUpdatedReceiver(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    Preconditions.checkNotNull(action);
    // Any other action is ignored.
    if (!action.equals("coalesced_rows_for_conversation_history_updated")) {
      return;
    }
    ConversationHistoryCallDetailsActivityPeer peer = this.peer;
    Logger5 logger = ConversationHistoryCallDetailsActivityPeer.LOGGER;
    TraceSection section = peer.tracer.startTrace(ConversationHistoryCallDetailsActivityPeer.class, "onReceive");
    try {
      LogBuilder log = ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
      log.withLogSite("com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer$CoalescedRowsUpdatedReceiver", "onReceive", 963, "ConversationHistoryCallDetailsActivityPeer.java");
      log.log("coalesced rows updated");
      ConversationHistoryCallDetailsActivityPeer peer2 = this.peer;
      CallbackRegistrar callbackRegistrar = peer2.rowFutureRunner;
      ConversationHistoryCallDetailsActivity activity = peer2.activity2;
      // Filtering runs on the peer executor. The consumer is registered through rowFutureRunner
      // with the activity, not called directly.
      ListenableFuture matchedRowFuture = FutureTransforms.transform(peer2.callLogAccessor.loadForConversationHistory(), new MatchedRowFilter(this), this.peer.executor);
      callbackRegistrar.listen(activity, matchedRowFuture, new MatchedRowConsumer(this), MatchedRowFailureCallback.INSTANCE);
      // A null section has nothing to close, so return early; otherwise the section is closed once
      // below. On failure it is closed before rethrowing, and any close error goes to swg.a with
      // the original.
      if (section == null) {
        return;
      }
    } catch (Throwable e) {
      if (section != null) {
        try {
          section.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(e, suppressed);
        }
      }
      throw e;
    }
    section.close();
  }
}
