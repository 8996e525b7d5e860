/*
 * Dialog button listener that forwards a confirmed delete to
 * DeleteCallLogAction.sendDeleteBroadcast, ignoring the reported button index.
 */
package unnamed;

import android.content.DialogInterface;

final class DeleteDialogClickListener implements DialogInterface.OnClickListener {
    private final DeleteCallLogAction action;

    public DeleteDialogClickListener(DeleteCallLogAction deleteCallLogAction) {
        this.action = deleteCallLogAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.sendDeleteBroadcast();
    }
}
