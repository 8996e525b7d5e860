package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 58). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class nkn {
  public final Context context;
  public final nbj alValue;

  public nkn(Context context, nbj alValue) {
    this.context = context;
    this.alValue = alValue;
  }
}
