/*
 * Caches one wrapper per support menu item and one per support submenu, so repeated calls for the
 * same object return the same wrapper. Each map is created lazily on first use and keyed by the
 * wrapped support object. Inputs of other types, including null, are returned unchanged.
 */
package unnamed;

import android.util.ArrayMap;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

class MenuWrapperCache {
    final Context context;
    public ArrayMap menuItemMap;
    public ArrayMap subMenuMap;

    public MenuWrapperCache(Context knownContext) {
        context = knownContext;
    }

    final MenuItem wrapMenuItem(MenuItem obj) {
        if (obj instanceof SupportMenuItem) {
            SupportMenuItem inside = (SupportMenuItem) obj;
            if (menuItemMap == null) {
                menuItemMap = new ArrayMap();
            }
            // The lookup uses obj, which is the same reference as inside, so lookup and stored key
            // match.
            obj = (MenuItem) menuItemMap.get(obj);
            if (obj == null) {
                obj = new MenuItemWrapper(context, inside);
                menuItemMap.put(inside, obj);
            }
        }
        return obj;
    }

    final SubMenu wrapSubMenu(SubMenu obj) {
        if (!(obj instanceof SupportSubMenu)) {
            return obj;
        }
        SupportSubMenu inside = (SupportSubMenu) obj;
        if (subMenuMap == null) {
            subMenuMap = new ArrayMap();
        }
        SubMenu index = (SubMenu) subMenuMap.get(inside);
        if (index == null) {
            index = new SubMenuWrapper(context, inside);
            subMenuMap.put(inside, index);
        }
        return index;
    }
}
