/*
 * Click listener that forwards every click to its bar as a selection of tab 2; the clicked view is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.android.dialer.main.impl.bottomnav.BottomNavBar;

public final class BottomNavTab2Listener implements View.OnClickListener {
    private final BottomNavBar bottomNavBar;

    public BottomNavTab2Listener(BottomNavBar bottomNavBar) {
        this.bottomNavBar = bottomNavBar;
    }

    @Override
    public final void onClick(View view) {
        bottomNavBar.dispatchTabSelected(2);
    }
}
