package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's MenuBuilder: the menu of an action mode or toolbar, built on
 * the platform's own menu. Selections and mode changes go to its ActionModeCallback.
 */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
  /** Told of item selections and menu mode changes. */
  public ActionModeCallback b;

  public final Context context;

  /** The header shown above the items of a sub menu dialog; nothing here sets them. */
  public View headerView;
  public int headerTitleRes;
  public int headerIconRes;

  /** The presenters that show this menu. */
  public final List<MenuPresenter> presenters = new ArrayList<>();

  public MenuBuilder(Context context) {
    super(context);
    this.context = context;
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

  /** closeAll: closes this menu and its sub menus. */
  public final void q(boolean closeAllMenus) {
    close(closeAllMenus);
  }

  /** Adds a presenter that shows this menu and binds it to the menu. */
  public void addMenuPresenter(MenuPresenter presenter) {
    presenters.add(presenter);
    presenter.initForMenu(context, this);
  }

  /** Runs the item's action on behalf of the presenter that shows it. */
  public boolean performItemAction(MenuItem item, MenuPresenter presenter, int flags) {
    return performItemAction(item, flags);
  }
}
