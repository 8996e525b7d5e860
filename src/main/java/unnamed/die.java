package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 125). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class die {
  public final Context context;
  public final fyr lWValue;
  public final gat bqValue;
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final cyx kPValue;
  public final BindingProvider blProvider;

  public die(
      Context context,
      fyr lWValue,
      gat bqValue,
      ListeningScheduledExecutorService lightweightExecutor,
      ListeningScheduledExecutorService backgroundExecutor,
      cyx kPValue,
      BindingProvider blProvider) {
    this.context = context;
    this.lWValue = lWValue;
    this.bqValue = bqValue;
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.kPValue = kPValue;
    this.blProvider = blProvider;
  }
}
