/*
 * Menu callback that never handles a submenu opening, since it returns false, and ignores menu
 * closes.
 */
package unnamed;

public final class NoOpListener implements MenuPresenter.Callback {

  @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
      return false;
    }

  @Override
    public final void onCloseMenu(MenuBuilder menu, boolean state) {}
}
