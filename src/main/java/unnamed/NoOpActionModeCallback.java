/*
 * Selection callback that reports selection as disabled and ignores every selection change.
 */
package unnamed;

import android.view.ActionMode;

final class NoOpActionModeCallback implements SelectionActionCallback {
    public NoOpActionModeCallback() {
    }

    @Override
    public final boolean isSelectionEnabled() {
        return false;
    }

    @Override
    public final void onSelectionChanged(ActionMode actionMode, boolean active) {
    }
}
