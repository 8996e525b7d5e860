package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 163). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class krz {
  public final Context context;
  public final cfl carrierValue;
  public final fyr lWValue;

  public krz(Context context, cfl carrierValue, fyr lWValue) {
    this.context = context;
    this.carrierValue = carrierValue;
    this.lWValue = lWValue;
  }
}
