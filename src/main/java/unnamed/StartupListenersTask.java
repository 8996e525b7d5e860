package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 13). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class StartupListenersTask {
  public final Context context;
  public final ImmutableMap libraryListeners;
  public final ImmutableMap appListeners;

  public StartupListenersTask(Context context, ImmutableMap libraryListeners, ImmutableMap appListeners) {
    this.context = context;
    this.libraryListeners = libraryListeners;
    this.appListeners = appListeners;
  }
}
