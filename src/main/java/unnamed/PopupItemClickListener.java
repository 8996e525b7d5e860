package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Runs a popup action on click, then closes the popup.
 */
final class PopupItemClickListener implements View.OnClickListener {

    private final CallLogPopupMenu popup;
    private final ActionItem item;

    public PopupItemClickListener(CallLogPopupMenu popup, ActionItem item) {
        this.popup = popup;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        // This runs before dismiss, so if performAction() throws, the popup stays open.
        this.item.performAction();
        popup.dismiss();
    }
}
