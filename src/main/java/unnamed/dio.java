package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 129). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class dio {
  public final Context context;
  public final hmn bFValue;
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final ListeningScheduledExecutorService backgroundExecutor;

  public dio(
      Context context,
      hmn bFValue,
      ListeningScheduledExecutorService lightweightExecutor,
      ListeningScheduledExecutorService backgroundExecutor) {
    this.context = context;
    this.bFValue = bFValue;
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
  }
}
