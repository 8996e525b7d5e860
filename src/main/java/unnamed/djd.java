package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 128). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class djd {
  public final Context context;
  public final ListeningScheduledExecutorService lightweightExecutor;

  public djd(Context context, ListeningScheduledExecutorService lightweightExecutor) {
    this.context = context;
    this.lightweightExecutor = lightweightExecutor;
  }
}
