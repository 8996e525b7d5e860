package unnamed;

import android.view.ActionMode;

/** The action mode of a list's multi-select. */
public interface SelectionActionCallback {
  boolean isSelectionEnabled();

  void onSelectionChanged(ActionMode actionMode, boolean active);
}
