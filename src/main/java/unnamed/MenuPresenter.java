package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * Stand-in for the support library's menu presenter: what shows a menu (as a list, a bar or a
 * dialog) and hears of its changes. Presenters that do not keep state or expand items use the
 * defaults.
 */
public interface MenuPresenter {
  /** Hears of a presenter's sub menu opening and of its menu closing. */
  interface Callback {
    boolean onOpenSubMenu(MenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
  }

  void initForMenu(Context context, MenuBuilder menu);

  void updateMenuView(boolean cleared);

  void setCallback(Callback callback);

  boolean onSubMenuSelected(SubMenuBuilder subMenu);

  void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

  boolean flagActionItems();

  int getId();

  default boolean expandItemActionView(MenuItemImpl item) {
    return false;
  }

  default boolean collapseItemActionView(MenuItemImpl item) {
    return false;
  }

  default Parcelable onSaveInstanceState() {
    return null;
  }

  default void onRestoreInstanceState(Parcelable state) {}

  /** Whether the item is shown by this presenter. */
  default boolean shouldIncludeItem(MenuItemImpl item) {
    return true;
  }

  /** Whether a leaf item is left out. */
  default boolean filterLeafItem(MenuItemImpl item) {
    return false;
  }
}
