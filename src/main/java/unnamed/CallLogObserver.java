/*
 * Reacts to content changes by counting call log entries on a background executor, then puts the
 * count into the host fragment's bottom navigation badge; a failed query is rethrown.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;

public final class CallLogObserver extends ContentObserver {
  public final Context context;
  public final BottomNavBarFragment fragment;
  private final CallbackRegistrar futures;

  public CallLogObserver(Context context, BottomNavBarFragment fragment, CallbackRegistrar futures) {
    // No Handler is given, so onChange is not posted to any looper.
    super(null);
    this.context = context;
    this.fragment = fragment;
    this.futures = futures;
  }

  @Override
  public final void onChange(boolean selfChange) {
    ListenableFuture future = ((BackgroundExecutorProvider) ComponentLocator.get(context,
        BackgroundExecutorProvider.class)).getBackgroundExecutor()
        .submit(Callables.wrapCallable(new VoicemailCountCallable(this)));
    futures.listen(context, future, new VoicemailCountCallback2(this),
        RethrowingFailureCallback.INSTANCE);
  }
}
