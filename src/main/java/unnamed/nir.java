package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 31). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class nir {
  public final BindingProvider iProvider;
  public final Context context;
  public final njr aoValue;
  public final ListeningExecutorService scheduledExecutor;
  public final ListenableFuture oValue;

  public nir(
      BindingProvider iProvider,
      Context context,
      njr aoValue,
      ListeningExecutorService scheduledExecutor,
      ListenableFuture oValue) {
    this.iProvider = iProvider;
    this.context = context;
    this.aoValue = aoValue;
    this.scheduledExecutor = scheduledExecutor;
    this.oValue = oValue;
  }
}
