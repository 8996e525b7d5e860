/*
 * Stateless dialog button handler that only dismisses the dialog; VoicemailGreetingFragment uses
 * its shared instance for the OK button of the permission-denied dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener2 implements DialogInterface.OnClickListener {
    private DismissClickListener2() {

    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final static DialogInterface.OnClickListener instance = new DismissClickListener2();
}
