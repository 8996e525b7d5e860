package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 122). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class diz {
  public final Context context;
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final BindingProvider blProvider;
  public final BindingProvider bmProvider;
  public final fyr lWValue;
  public final ContactEventLogger eventLogger;
  public final gef hDValue;

  public diz(
      Context context,
      ListeningScheduledExecutorService lightweightExecutor,
      ListeningScheduledExecutorService backgroundExecutor,
      BindingProvider blProvider,
      BindingProvider bmProvider,
      fyr lWValue,
      ContactEventLogger eventLogger,
      gef hDValue) {
    this.context = context;
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.blProvider = blProvider;
    this.bmProvider = bmProvider;
    this.lWValue = lWValue;
    this.eventLogger = eventLogger;
    this.hDValue = hDValue;
  }
}
