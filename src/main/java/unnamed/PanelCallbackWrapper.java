/*
 * Window callback wrapper for a ToolbarDelegate. It hands out a plain View for panel feature 0 and
 * triggers the toolbar's menu preparation once per delegate.
 */
package unnamed;

import android.view.Menu;
import android.view.View;
import android.view.Window;

final class PanelCallbackWrapper extends WindowCallbackDelegate {
    final ToolbarDelegate owner;

    public PanelCallbackWrapper(ToolbarDelegate toolbarDelegate, Window.Callback callback) {
        super(callback);
        this.owner = toolbarDelegate;
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        if (featureId == 0) {
            // Feature 0 gets an empty View built with the toolbar's context instead of the wrapped
            // callback's panel view.
            return new View(this.owner.toolbar.getContext());
        }
        return super.onCreatePanelView(featureId);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        // The toolbar menu is prepared only after the wrapped callback agrees to show the panel.
        // The owner's menuPrepared flag then limits it to one call for as long as the flag stays
        // true.
        boolean onPreparePanel = super.onPreparePanel(featureId, view, menu);
        if (onPreparePanel) {
            ToolbarDelegate toolbarDelegate = this.owner;
            if (!toolbarDelegate.menuPrepared) {
                toolbarDelegate.toolbar.onPrepareMenu();
                this.owner.menuPrepared = true;
                return true;
            }
        }
        return onPreparePanel;
    }
}
