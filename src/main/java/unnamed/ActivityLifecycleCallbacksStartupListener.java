package unnamed;

import android.content.Context;

/**
 * A binding of the app component (SwitchingProvider id 14). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class ActivityLifecycleCallbacksStartupListener {
  public final Context context;
  public final BindingProvider callbacksProvider;
  public final BindingProvider wProvider;

  public ActivityLifecycleCallbacksStartupListener(Context context, BindingProvider callbacksProvider, BindingProvider wProvider) {
    this.context = context;
    this.callbacksProvider = callbacksProvider;
    this.wProvider = wProvider;
  }
}
