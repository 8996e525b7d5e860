/*
 * Shared, stateless dialog button listener that cancels the dialog it is attached to;
 * Dialog.cancel also runs any cancel listener registered on that dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    static final DialogInterface.OnClickListener instance;

    static {
        instance = new CancelClickListener();
    }

    private CancelClickListener() {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
