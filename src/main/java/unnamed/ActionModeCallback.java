package unnamed;

import android.view.MenuItem;

/** Stand-in for the support library's MenuBuilder.Callback: told of a menu's selections and mode changes. */
public interface ActionModeCallback {
  /** onMenuItemSelected. */
  boolean v(MenuBuilder menu, MenuItem item);

  /** onMenuModeChange. */
  void w(MenuBuilder menu);
}
