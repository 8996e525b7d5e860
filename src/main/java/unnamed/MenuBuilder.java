package unnamed;

import android.content.Context;
import android.view.MenuItem;

/**
 * Stand-in for the support library's MenuBuilder: the menu of an action mode or toolbar, built on
 * the platform's own menu. Selections and mode changes go to its ActionModeCallback.
 */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
  /** Told of item selections and menu mode changes. */
  public ActionModeCallback b;

  public MenuBuilder(Context context) {
    super(context);
    setCallback(new Callback() {
      @Override
      public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
        return b != null && b.v(MenuBuilder.this, item);
      }

      @Override
      public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
        if (b != null) {
          b.w(MenuBuilder.this);
        }
      }
    });
  }

  /** Shows the items on the bar when there is room. */
  public final void D() {
    setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
  }

  /** stopDispatchingItemsChanged. */
  public final void s() {
    stopDispatchingItemsChanged();
  }

  /** startDispatchingItemsChanged. */
  public final void t() {
    startDispatchingItemsChanged();
  }

  /** performItemAction. */
  public final boolean o(MenuItem item, int flags) {
    return performItemAction(item, flags);
  }
}
