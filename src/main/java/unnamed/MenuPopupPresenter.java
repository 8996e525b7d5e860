/*
 * Presents a menu as a list: a MenuAdapter, created on demand, backs an ExpandedMenuView, and
 * clicks on list rows go back to the MenuBuilder as item actions. initForMenu attaches the menu,
 * and both it and updateMenuView refresh the adapter if one already exists. Choosing a submenu
 * with visible items opens it in a dialog whose list comes from a fresh presenter of this same
 * class, with a MenuDialogHelper acting as its callback and as the click, key and dismiss
 * listener. The list's view state is saved to and restored from a Bundle under a fixed key.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.view.menu.ExpandedMenuView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class MenuPopupPresenter
  implements MenuPresenter, AdapterView.OnItemClickListener
{
  Context context;
  MenuBuilder menu;
  public MenuAdapter adapter;
  public ExpandedMenuView listView;
  public LayoutInflater inflater;
  int themeRes;
  public MenuPresenter.Callback callback;
  final int layoutResId;

  public MenuPopupPresenter(Context context)
  {
    this.layoutResId = 2131623952;
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public final void initForMenu(Context paramContext, MenuBuilder paramMenuBuilder)
  {
    if (this.context != null)
    {
      this.context = paramContext;
      if (this.inflater == null) {
        this.inflater = LayoutInflater.from(paramContext);
      }
    }
    this.menu = paramMenuBuilder;
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void updateMenuView(boolean allMenusAreClosing)
  {
    if (this.adapter != null) {
      this.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void setCallback(MenuPresenter.Callback callback) {
    throw null;
  }

  @Override
  public final boolean flagActionItems() {
    return false;
  }

  @Override
  public final boolean expandItemActionView(MenuItemImpl item) {
    return false;
  }

  @Override
  public final boolean collapseItemActionView(MenuItemImpl item) {
    return false;
  }

  @Override
  public final int getId() {
    return 0;
  }

  @Override
  public final Parcelable onSaveInstanceState()
  {
    // With no list view created yet there is nothing to save, so null is returned.
    if (this.listView == null) {
      return null;
    }
    Bundle state = new Bundle();
    SparseArray viewState = new SparseArray();
    if (this.listView != null) {
      this.listView.saveHierarchyState(viewState);
    }
    // This key must match the one read back in onRestoreInstanceState.
    state.putSparseParcelableArray("android:menu:list", viewState);
    return state;
  }

  @Override
  public final void onRestoreInstanceState(Parcelable state)
  {
    // Expects the Bundle built by onSaveInstanceState; any other Parcelable type throws
    // ClassCastException on this cast.
    SparseArray viewState = ((Bundle)state).getSparseParcelableArray("android:menu:list");
    if (viewState != null)
      this.listView.restoreHierarchyState(viewState);
  }

  @Override
  public final boolean onSubMenuSelected(SubMenuBuilder subMenu)
  {
    // A submenu with no visible items gets no dialog and reports false.
    if (!subMenu.hasVisibleItems()) {
      return false;
    }
    // The child presenter uses the dialog builder's context, reports to the helper, and is added
    // to the submenu so that its adapter lists the submenu's items.
    MenuDialogHelper dialogHelper = new MenuDialogHelper(subMenu);
    MenuBuilder menu = dialogHelper.menu;
    AlertDialogBuilder builder = new AlertDialogBuilder(menu.context);
    dialogHelper.presenter = new MenuPopupPresenter(builder.getContext());
    MenuPopupPresenter presenter = dialogHelper.presenter;
    presenter.callback = dialogHelper;
    dialogHelper.menu.addMenuPresenter(presenter);
    // getAdapter creates the child's MenuAdapter on first use, so the dialog list and the child
    // presenter share one adapter.
    ListAdapter listAdapter = dialogHelper.presenter.getAdapter();
    AlertParams params = builder.params;
    params.adapter = listAdapter;
    params.onClickListener = dialogHelper;
    // A custom header view takes precedence; otherwise the submenu's title and icon resources are
    // applied.
    View headerView = menu.headerView;
    if (headerView != null) {
      params.customTitleView = headerView;
    }
    else {
      builder.setTitle(menu.headerTitleRes);
      builder.setIcon(menu.headerIconRes);
    }
    builder.params.onKeyListener = dialogHelper;
    dialogHelper.dialog = builder.create();
    // Dismissal is reported to the same helper that handles clicks and keys.
    dialogHelper.dialog.setOnDismissListener(dialogHelper);
    WindowManager.LayoutParams lp = dialogHelper.dialog.getWindow().getAttributes();
    // attached dialog window that does not take over the input method
    lp.type = 1003;
    lp.flags |= 0x20000;
    dialogHelper.dialog.show();
    // This presenter's own callback, if set, is told that the submenu opened only after the dialog
    // is showing.
    if (callback != null) {
      callback.onOpenSubMenu(subMenu);
    }
    return true;
  }

  @Override
  public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing)
  {
    // Close events are passed through unchanged, and with no callback they are dropped.
    if (this.callback != null)
      this.callback.onCloseMenu(menu, allMenusAreClosing);
  }

  public final ListAdapter getAdapter()
  {
    // Created once and reused, so the notifyDataSetChanged calls elsewhere only take effect after
    // this first call.
    if (this.adapter == null) {
      this.adapter = new MenuAdapter(this);
    }
    return this.adapter;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // The row at position is performed against the current menu, with this presenter as the source
    // and flags 0, so menu and adapter must both be set by then.
    menu.performItemAction(adapter.getItem(position), this, 0);
  }
}
