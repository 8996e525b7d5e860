/*
 * Per-query state passed as the AsyncQueryHandler cookie: the cursor row to read, the progress
 * dialog to dismiss and the EditText to fill. Access to the EditText is synchronized.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;

final class ContactQueryCookie
        implements DialogInterface.OnCancelListener {
    ProgressDialog progressDialog;
    private final SimContactQueryHandler handler;
    private EditText editText;
    int position;

    public ContactQueryCookie(int paramInt, SimContactQueryHandler paramHandler) {
        this.position = paramInt;
        this.handler = paramHandler;
    }

    final synchronized EditText getEditText() {
        return this.editText;
    }

    final synchronized void setEditText(EditText paramEditText) {
        this.editText = paramEditText;
    }

    /**
     * Dropping the EditText means a result that still arrives writes nothing. The handler is then
     * asked to cancel operations with token -1.
     */
    public final synchronized void onCancel(DialogInterface paramDialogInterface) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        this.editText = null;
        this.handler.cancelOperation(-1);
    }
}
