package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 18). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class AfterPackageReplacedStartupListener {
  public final Context context;
  public final BindingProvider tasksProvider;
  public final ListeningScheduledExecutorService executor;
  public final DuoClientProvider lazyValue;
  public final BindingProvider wProvider;
  public final BindingProvider fProvider;

  public AfterPackageReplacedStartupListener(
      Context context,
      BindingProvider tasksProvider,
      ListeningScheduledExecutorService executor,
      DuoClientProvider lazyValue,
      BindingProvider wProvider,
      BindingProvider fProvider) {
    this.context = context;
    this.tasksProvider = tasksProvider;
    this.executor = executor;
    this.lazyValue = lazyValue;
    this.wProvider = wProvider;
    this.fProvider = fProvider;
  }
}
