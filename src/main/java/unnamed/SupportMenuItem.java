package unnamed;

import android.view.MenuItem;

/** Stand-in for the support library's menu item interface: a platform menu item. */
public interface SupportMenuItem extends MenuItem {}
