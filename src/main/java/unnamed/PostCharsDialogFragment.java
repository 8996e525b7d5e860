/*
 * Dialog that shows a string resource followed by a call's post-dial characters. Its positive
 * button reports the dialog as visible for that call, and its negative button cancels it.
 * Cancelling reports it as not visible. The call id and characters come from the two-argument
 * constructor and survive recreation through the saved-instance Bundle.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public final class PostCharsDialogFragment extends BaseDialogFragment {
    public String callId;
    private String postChars;

    public PostCharsDialogFragment() {
        super();
    }

    public PostCharsDialogFragment(String callId, String postChars) {
        super();
        this.callId = callId;
        this.postChars = postChars;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        NotificationController.getInstance().setPostCharsDialogVisible(this.callId, false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // A fragment recreated by the system comes through the no-arg constructor, so postChars is
        // null. Both values are then restored from the keys written in onSaveInstanceState.
        if (this.postChars == null && savedInstanceState != null) {
            this.callId = savedInstanceState.getString("CALL_ID");
            this.postChars = savedInstanceState.getString("POST_CHARS");
        }
        String message = getResources().getText(2132018869) + this.postChars;
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setMessage(message);
        dialog.setPositiveButton(2132018254, new ConfirmClickListener(this));
        dialog.setNegativeButton(2132018253, CancelClickListener.instance);
        return dialog.create();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        savedState.putString("CALL_ID", this.callId);
        savedState.putString("POST_CHARS", this.postChars);
    }
}
