/*
 * Deletes the call log rows matched by a VoicemailSelection through the activity's content
 * resolver and returns null. DeleteSnackbarCallback2 submits it to the peer's executor when a
 * delete snackbar is dismissed without undo.
 */
package unnamed;

import android.provider.CallLog;

import java.util.concurrent.Callable;

final class CallLogDeleteCallable implements Callable<Void> {
  private final ConversationHistoryCallDetailsActivityPeer peer;
  private final VoicemailSelection request;

  public CallLogDeleteCallable(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer, VoicemailSelection request) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
    this.request = request;
  }

  @Override
  public Void call() {
    peer.activity.getContentResolver().delete(CallLog.Calls.CONTENT_URI, request.selection, request.selectionArgs);
    return null;
  }
}
