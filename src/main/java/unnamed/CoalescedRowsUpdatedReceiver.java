/*
 * Reacts to broadcasts saying that coalesced call rows changed, for either the call log fragment
 * or the conversation history details activity. Each constructor sets exactly one peer and leaves
 * the other null, and onReceive chooses its path by which one is set. For the fragment, the action
 * name is mapped to the content type it concerns, and the UI is refreshed on the UI thread only
 * when the fragment shows that type. For the activity, conversation history rows are reloaded
 * asynchronously and handed to MatchedRowConsumer.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;

final class CoalescedRowsUpdatedReceiver extends BroadcastReceiver {

    /**
     * Set only by the fragment constructor; it is null when the activity constructor was used.
     */
    final CallLogFragmentPeer callLogPeer;
    final ConversationHistoryCallDetailsActivityPeer peer;

    public CoalescedRowsUpdatedReceiver(CallLogFragmentPeer callLogFragmentPeer) {
        this.callLogPeer = callLogFragmentPeer;
        this.peer = null;
    }

    public CoalescedRowsUpdatedReceiver(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
        this.callLogPeer = null;
        this.peer = conversationHistoryCallDetailsActivityPeer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The activity path is checked first because callLogPeer is null there and the fragment
        // path would dereference it.
        if (this.peer != null) {
            onConversationHistoryUpdated(intent);
            return;
        }
        boolean z;
        String action = intent.getAction();
        Preconditions.checkNotNull(action);
        LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CoalescedRowsUpdatedReceiver", "onReceive", 519, "NewCallLogFragmentPeer.java");
        logBuilder.log("action:%s", (Object) action);
        // c starts at 65535, a value no case assigns, so an action matching none of the three
        // strings reaches the AssertionError below. The hashCode switch narrows the candidates and
        // equals confirms the match, since different strings can share a hash.
        char c = 65535;
        switch (action.hashCode()) {
            case -1517976175:
                if (action.equals("coalesced_rows_for_call_log_all_calls_updated")) {
                    c = 0;
                    break;
                }
                break;
            case -487732082:
                if (action.equals("coalesced_rows_for_conversation_history_updated")) {
                    c = 2;
                    break;
                }
                break;
            case 1104192911:
                if (action.equals("coalesced_rows_for_call_log_missed_calls_updated")) {
                    c = 1;
                    break;
                }
                break;
        }
        // Each known action is accepted only when the fragment's ContentType matches it: all
        // calls, missed calls or conversation history. A null ContentType counts as UNKNOWN and
        // never matches.
        if (c != 0) {
            if (c != 1) {
                if (c == 2) {
                    ContentType contentType = ContentType.fromNumber(this.callLogPeer.uiConfig.count);
                    z = (contentType == null ? ContentType.UNKNOWN : contentType) == ContentType.CONVERSATION_HISTORY;
                } else {
                    // An unrecognized action throws instead of being ignored.
                    throw new AssertionError(String.format("Unknown action: %s", action));
                }
            } else {
                ContentType contentType = ContentType.fromNumber(this.callLogPeer.uiConfig.count);
                z = (contentType == null ? ContentType.UNKNOWN : contentType) == ContentType.MISSED_CALLS;
            }
        } else {
            ContentType contentType = ContentType.fromNumber(this.callLogPeer.uiConfig.count);
            z = (contentType == null ? ContentType.UNKNOWN : contentType) == ContentType.ALL_CALLS;
        }
        if (!z) {
            LogBuilder logBuilder2 = (LogBuilder) CallLogFragmentPeer.LOGGER.atInfo();
            logBuilder2.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CoalescedRowsUpdatedReceiver", "onReceive", 540, "NewCallLogFragmentPeer.java");
            logBuilder2.log("action %s not intended for UI config", (Object) action);
            return;
        }
        // checkNotNull fails fast when the fragment has no activity. Otherwise refreshUi is posted
        // to the activity's UI thread through UiRefreshRunnable.
        Activity activity = this.callLogPeer.rowClickTarget.getActivity();
        Preconditions.checkNotNull(activity);
        activity.runOnUiThread(new UiRefreshRunnable(this.callLogPeer));
    }

  private void onConversationHistoryUpdated(Intent intent) {
    String action = intent.getAction();
    Preconditions.checkNotNull(action);
    // This path silently ignores any other action, unlike the fragment path, which throws.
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
      // The result of loadForConversationHistory passes through MatchedRowFilter on the peer's
      // executor before MatchedRowConsumer receives it. The listener is registered against the
      // activity through rowFutureRunner, and failures go to MatchedRowFailureCallback.
      ListenableFuture matchedRowFuture = FutureTransforms.transform(peer2.callLogAccessor.loadForConversationHistory(), new MatchedRowFilter(this), this.peer.executor);
      callbackRegistrar.listen(activity, matchedRowFuture, new MatchedRowConsumer(this), MatchedRowFailureCallback.INSTANCE);
      // A null section has nothing to close, so return early; otherwise the section is closed once
      // below. On failure it is closed before rethrowing, and any close error goes to ThrowableUtil.addSuppressed with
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
