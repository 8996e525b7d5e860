package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 150). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ehg {
  public final Context context;
  public final ListeningExecutorService scheduledExecutor;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final ehq ehqValue;
  public final ehj ehjValue;
  public final DuoClientProvider secondLazy;

  public ehg(
      Context context,
      ListeningExecutorService scheduledExecutor,
      ListeningScheduledExecutorService backgroundExecutor,
      ListeningScheduledExecutorService lightweightExecutor,
      ehq ehqValue,
      ehj ehjValue,
      DuoClientProvider secondLazy) {
    this.context = context;
    this.scheduledExecutor = scheduledExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.ehqValue = ehqValue;
    this.ehjValue = ehjValue;
    this.secondLazy = secondLazy;
  }
}
