package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 150). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ehk {
  public final Context innerContext;
  public final fyr lWValue;

  public ehk(Context innerContext, fyr lWValue) {
    this.innerContext = innerContext;
    this.lWValue = lWValue;
  }
}
