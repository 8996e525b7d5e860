/*
 * Layout manager that scrolls only when scrollEnabled is set and the base class also allows it.
 */
package unnamed;

import android.content.Context;

public final class ScrollToggleLayoutManager extends ScrollableLayoutManager {
    public boolean scrollEnabled = true;

    public ScrollToggleLayoutManager(Context context) {
        super();
    }

    @Override
    public final boolean isScrollEnabled() {
        return scrollEnabled && super.isScrollEnabled();
    }
}
