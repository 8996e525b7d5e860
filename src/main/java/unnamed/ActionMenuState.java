package unnamed;

import android.content.Context;

/** The menu item wrapper an action provider belongs to: the context its views are made in. */
public final class ActionMenuState {
  public final Context context;

  public ActionMenuState(Context context) {
    this.context = context;
  }
}
