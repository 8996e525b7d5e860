package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.CallLog;

/**
 * Defers deleting one call of the conversation history until its undo bar is gone. While the bar
 * shows, the list is shown without the call; undo (the bar's action) brings the list back, and any
 * other dismissal deletes the call, the one that started at {@code entryId}, from the call log.
 */
final class PendingDeleteCallback extends SnackbarCallback {
  private final ConversationHistoryCallDetailsActivityPeer peer;
  private final CallLogEntryList history;
  private final long entryId;
  private final Maybe readCallId;
  private final Maybe newCallId;

  PendingDeleteCallback(
      ConversationHistoryCallDetailsActivityPeer peer,
      CallLogEntryList history,
      long entryId,
      Maybe readCallId,
      Maybe newCallId) {
    this.peer = peer;
    this.history = history;
    this.entryId = entryId;
    this.readCallId = readCallId;
    this.newCallId = newCallId;
  }

  @Override
  public void onShown(Object bar) {
    MessageBuilder builder = CallLogEntryList.DEFAULT_INSTANCE.newBuilder();
    CallLogEntryList remaining = (CallLogEntryList) builder.instance;
    ProtoArrayList entries = new ProtoArrayList();
    for (Object entry : history.entries) {
      if (((CallLogEntry) entry).startTimeMillis != entryId) {
        entries.add(entry);
      }
    }
    remaining.entries = entries;
    showHistory((CallLogEntryList) builder.build());
  }

  @Override
  public void onDismissed(Object bar, int event) {
    if (event == DISMISS_EVENT_ACTION) {
      showHistory(history);
      return;
    }
    Context context = peer.activity2.getApplicationContext();
    AsyncTask.THREAD_POOL_EXECUTOR.execute(
        () ->
            context
                .getContentResolver()
                .delete(
                    CallLog.Calls.CONTENT_URI,
                    CallLog.Calls.DATE + " = ?",
                    new String[] {String.valueOf(entryId)}));
  }

  private void showHistory(CallLogEntryList shown) {
    if (peer.adapter != null) {
      peer.adapter.history = shown;
      peer.adapter.notifyDataSetChanged();
    }
  }
}
