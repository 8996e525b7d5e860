package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 18). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class AfterPackageReplacedStartupListener {
  public final Context context;
  public final uzm tasksProvider;
  public final ListeningScheduledExecutorService executor;
  public final DuoClientProvider lazyValue;
  public final uzm wProvider;
  public final uzm fProvider;

  public AfterPackageReplacedStartupListener(
      Context context,
      uzm tasksProvider,
      ListeningScheduledExecutorService executor,
      DuoClientProvider lazyValue,
      uzm wProvider,
      uzm fProvider) {
    this.context = context;
    this.tasksProvider = tasksProvider;
    this.executor = executor;
    this.lazyValue = lazyValue;
    this.wProvider = wProvider;
    this.fProvider = fProvider;
  }
}
