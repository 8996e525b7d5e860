package unnamed;

import android.view.View;

/** Where a fragment manager finds the container views of its fragments. */
public abstract class FragmentContainer {
  /** The view with this id, or null. */
  public abstract View a(int id);

  /** Whether there is a view to look in yet. */
  public abstract boolean bM();
}
