package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 104). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class oex {
  public final Context context;
  public final nqo aAValue;
  public final ListeningScheduledExecutorService lightweightExecutor;

  public oex(Context context, nqo aAValue, ListeningScheduledExecutorService lightweightExecutor) {
    this.context = context;
    this.aAValue = aAValue;
    this.lightweightExecutor = lightweightExecutor;
  }
}
