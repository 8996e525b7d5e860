/*
 * Click listener that shows the PopupMenu it was built with each time its view is clicked.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

final class ShowMenuOnClickListener implements View.OnClickListener {
    private final PopupMenu menu;

    public ShowMenuOnClickListener(PopupMenu popupMenu) {
        this.menu = popupMenu;
    }

    @Override
    public final void onClick(View view) {
        this.menu.show();
    }
}
