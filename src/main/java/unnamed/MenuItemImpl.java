package unnamed;

import android.view.MenuItem;

/** Stand-in for the support library's menu item: here, a platform menu item. */
public class MenuItemImpl {
  public final MenuItem item;

  public MenuItemImpl(MenuItem item) {
    this.item = item;
  }
}
