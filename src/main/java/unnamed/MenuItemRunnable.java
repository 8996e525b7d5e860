/*
 * Deferred action for a menu item: if a holder exists, runs holder.b.q(false) while outer.a.f is
 * set, then passes the item and 4 to the menu's o when the item qualifies.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemRunnable implements Runnable {
    final CascadingMenuHoverListener outer;
    final CascadingMenuInfo holder;
    final MenuItem item;
    final MenuBuilder menuPresenter;
    public MenuItemRunnable(CascadingMenuHoverListener pb, CascadingMenuInfo pc, MenuItem menuItem, MenuBuilder menu) {
        this.outer = pb;
        this.holder = pc;
        this.item = menuItem;
        this.menuPresenter = menu;
    }

    @Override
    public final void run() {
        CascadingMenuInfo holder = this.holder;
        if (holder != null) {
            CascadingMenuHoverListener outer = this.outer;
            // f is true only for the duration of the q call and is reset right after it.
            outer.a.f = true;
            holder.b.q(false);
            this.outer.a.f = false;
        }

        // A disabled item, or one without a submenu, skips the o call.
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menuPresenter.o((MenuItem)this.item, 4);
        }
    }
}
