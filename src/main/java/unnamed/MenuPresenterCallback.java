/*
 * Forwards menu presenter events from a ToolbarDelegate's menu to its window callback.
 */
package unnamed;

import android.view.MenuItem;

final class MenuPresenterCallback implements ActionModeCallback {
    final ToolbarDelegate wrapper;

    public MenuPresenterCallback(ToolbarDelegate toolbarDelegate) {
        this.wrapper = toolbarDelegate;
    }

    @Override
    public final boolean v(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning false leaves menu item selection unhandled here.
        return false;
    }

    @Override
    public final void w(MenuBuilder menuBuilder) {
        ToolbarDelegate toolbarDelegate = this.wrapper;
        // With no window callback nothing happens. Otherwise an open overflow menu reports the
        // panel closed, and a closed one reports it opened only if onPreparePanel accepts the
        // menu.
        if (toolbarDelegate.windowCallback != null) {
            // 108 is the support action bar panel feature id
            if (toolbarDelegate.toolbar.isOverflowMenuShowing()) {
                toolbarDelegate.windowCallback.onPanelClosed(108, menuBuilder);
            } else if (toolbarDelegate.windowCallback.onPreparePanel(0, null, menuBuilder)) {
                toolbarDelegate.windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
    }
}
