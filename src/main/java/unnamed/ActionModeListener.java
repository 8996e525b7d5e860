package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** Stand-in for the support library's ActionMode.Callback: the owner of an action mode. */
public interface ActionModeListener {
  /** onActionItemClicked. */
  boolean b(ActionModeBase mode, MenuItem item);

  /** onDestroyActionMode. */
  void c(ActionModeBase mode);

  /** onPrepareActionMode. */
  boolean d(ActionModeBase mode, Menu menu);
}
