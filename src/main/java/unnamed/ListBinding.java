/*
 * Pairs a popup, a menu builder and a position in one immutable record; getType returns the
 * popup's current list view rather than a type value.
 */
package unnamed;

import android.widget.ListView;

public final class ListBinding {
    public final int position;
    public final ListPopup adapter;
    public final MenuBuilder listener;

    public ListBinding(ListPopup adapter, MenuBuilder menuBuilder, int i) {
        this.adapter = adapter;
        this.listener = menuBuilder;
        this.position = i;
    }

    public final ListView getType() {
        return this.adapter.listView;
    }

}
