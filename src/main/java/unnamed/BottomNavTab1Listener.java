/*
 * Click listener that forwards every click to its bar as a selection of tab 1; the clicked view is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.android.dialer.main.impl.bottomnav.BottomNavBar;

public final class BottomNavTab1Listener implements View.OnClickListener {
    private final BottomNavBar bottomNavBar;

    public BottomNavTab1Listener(BottomNavBar bottomNavBar) {
        this.bottomNavBar = bottomNavBar;
    }

    @Override
    public final void onClick(View view) {
        bottomNavBar.dispatchTabSelected(1);
    }
}
