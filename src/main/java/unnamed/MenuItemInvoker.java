package unnamed;

import android.view.MenuItem;

/** Stand-in for the outside menu's item invoker (MenuBuilder.ItemInvoker). */
public interface MenuItemInvoker {
  /** invokeItem: true when the item ran. */
  boolean b(MenuItem item);
}
