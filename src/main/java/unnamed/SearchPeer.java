package unnamed;

import android.view.ActionMode;

/** The main screen's search peer: whether its list is in multi-select mode, and that mode's action mode. */
public class SearchPeer {
  public boolean inMultiSelectMode;
  public ActionMode actionMode;
}
