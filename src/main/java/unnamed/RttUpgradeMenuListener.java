/*
 * Overflow-menu listener that handles only the RTT upgrade item: it logs the request, asks the
 * fragment's presenter for an RTT upgrade and returns true to consume the click; any other item
 * returns false so it is handled elsewhere.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class RttUpgradeMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final InCallFragment2 fragment;

    public RttUpgradeMenuListener(InCallFragment2 inCallFragment2) {
        this.fragment = inCallFragment2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        InCallFragment2 inCallFragment2 = this.fragment;
        if (menuItem.getItemId() != 2131427989) {
            return false;
        }
        LogBuilder e = (LogBuilder) InCallFragment2.LOGGER.atInfo();
        e.X("com/android/incallui/incall/impl/InCallFragment", "lambda$updateOverflowButton$14", 1068, "InCallFragment.java");
        e.q("request RTT upgrade from overflow menu");
        inCallFragment2.presenter.requestRttUpgrade();
        return true;
    }
}
