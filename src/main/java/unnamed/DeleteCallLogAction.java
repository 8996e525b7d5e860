/*
 * Call-log menu action that deletes an entry. Depending on the request code derived from the
 * pending position, it broadcasts a delete request at once, asks for confirmation first, or throws
 * for an unsupported origin. The broadcast is a local one carrying the ExpandedItemState as a
 * proto extra under delete_calls_context.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

final class DeleteCallLogAction implements ActionItem {
    private final ExpandedItemState callsContext;
    private final Context context;

    public DeleteCallLogAction(Context context, ExpandedItemState callsContext) {
        this.context = context;
        this.callsContext = callsContext;
    }

    @Override
    public final int getTitle() {
        // Both getters return fixed string and drawable resource ids for the menu entry.
        return 2132017721;
    }

    @Override
    public final int getIcon() {
        return 2131231094;
    }

    @Override
    public final void performAction() {
        // A code of 0 is treated as 1 and then shifted down by one: codes 2, 3 and 4 (i = 1..3)
        // broadcast at once, code 5 (i = 4) shows the dialog, and 1 or anything else throws.
        int requestCode = CallLocationUtils.toRequestCode(this.callsContext.pendingPosition);
        if (requestCode == 0) {
            requestCode = 1;
        }
        int i = requestCode - 1;
        if (i != 1 && i != 2 && i != 3) {
            if (i != 4) {
                // Names the raw code for the message: 0 and 1 give UNKNOWN, and any code other
                // than 2 to 5 gives the last name.
                int requestCode2 = CallLocationUtils.toRequestCode(this.callsContext.pendingPosition);
                String str = "UNKNOWN";
                if (requestCode2 != 0 && requestCode2 != 1) {
                    if (requestCode2 == 2) {
                        str = "CALL_HISTORY_ALL_CALLS";
                    } else if (requestCode2 == 3) {
                        str = "CALL_HISTORY_MISSED_CALLS";
                    } else if (requestCode2 == 4) {
                        str = "NEW_CALL_LOG";
                    } else if (requestCode2 != 5) {
                        str = "CONVERSATION_HISTORY_CALL_DETAILS";
                    } else {
                        str = "CONVERSATION_HISTORY_CALL_LOG";
                    }
                }
                throw new IllegalStateException(String.format("Unsupported origin: %s", str));
            }
            // Cancel has no listener and only dismisses; only the positive button, through
            // DeleteDialogClickListener, sends the broadcast.
            new AlertDialog.Builder(this.context).setTitle(2132017695).setNegativeButton(android.R.string.cancel, null).setPositiveButton(2132017694, new DeleteDialogClickListener(this)).create().show();
            return;
        }
        sendDeleteBroadcast();
    }

    /**
     * Package-visible so the dialog listener can send the same broadcast.
     */
    public final void sendDeleteBroadcast() {
        Intent putCallsContextIntentExtra = new Intent("action_delete_call_log_item_requested");
        ProtoBundles.writeProtoToIntent(putCallsContextIntentExtra, "delete_calls_context", this.callsContext);
        LocalBroadcasts.getInstance(this.context).sendBroadcast(putCallsContextIntentExtra);
    }
}
