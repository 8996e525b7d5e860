/*
 * Abstract base for menu presenters that holds the context and menu, an inflater built from the
 * constructor's context, the bound menu view, an id and a callback. getId returns the stored id.
 * shouldIncludeItem and filterLeafItem are final and always return false, so subclasses cannot
 * change item filtering.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractMenuPresenter implements MenuPresenter {
  protected final Context appContext;
  public Context context;
  public MenuBuilder menu;
  public final LayoutInflater inflater;
  public MenuView menuView;
  public int id;
  public MenuPresenter.Callback callback;

  /**
   * The inflater is taken from appContext once here, while the separate mutable context field is
   * not set by the constructor.
   */
  public AbstractMenuPresenter(Context appContext) {
    this.appContext = appContext;
    this.inflater = LayoutInflater.from(appContext);
  }

  @Override
  public void initForMenu(Context context, MenuBuilder menu) {
    throw null;
  }

  @Override
  public void updateMenuView(boolean cleared) {
    throw null;
  }

  @Override
  public final void setCallback(MenuPresenter.Callback callback) {
    throw null;
  }

  public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
    throw null;
  }

  @Override
  public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    throw null;
  }

  @Override
  public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
    throw null;
  }

  @Override
  public boolean flagActionItems() {
    throw null;
  }

  @Override
  public final int getId() {
    return this.id;
  }

  @Override
  public final boolean shouldIncludeItem(MenuItemImpl item) {
    return false;
  }

  @Override
  public final boolean filterLeafItem(MenuItemImpl item) {
    return false;
  }
}
