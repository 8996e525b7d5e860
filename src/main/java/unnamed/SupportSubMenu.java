package unnamed;

import android.view.SubMenu;

/** Stand-in for the support library's sub menu interface: a platform sub menu. */
public interface SupportSubMenu extends SubMenu {}
