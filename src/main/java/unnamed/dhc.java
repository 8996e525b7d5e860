package unnamed;

import android.content.Context;
import java.util.Optional;

/**
 * A binding of the app component (SwitchingProvider id 127). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class dhc {
  public final Context context;
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final ProtoStore dataStore;
  public final Optional optional;

  public dhc(
      Context context,
      ListeningScheduledExecutorService lightweightExecutor,
      ListeningScheduledExecutorService backgroundExecutor,
      ProtoStore dataStore,
      Optional optional) {
    this.context = context;
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.dataStore = dataStore;
    this.optional = optional;
  }
}
