package unnamed;

import android.content.Context;

/** A sub menu of a menu, built like the menu itself. */
public class SubMenuBuilder extends MenuBuilder {
  public SubMenuBuilder(Context context) {
    super(context);
  }
}
