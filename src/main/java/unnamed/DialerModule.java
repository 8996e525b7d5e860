package unnamed;

import android.content.Context;

/**
 * What the app's start-up spam cache warm-up works with: the application context, the handler of
 * blocked-number queries, and the executor that the warm-up runs on.
 */
public final class DialerModule {
  /** Marks a value of the module that is not made yet. */
  public static final Object sentinel = new Object();

  public final Context appContext;
  public final FilteredNumberAsyncQueryHandler queryHandler;
  public final ExecutorWrapper executorWrapper;

  public DialerModule(Context appContext, FilteredNumberAsyncQueryHandler queryHandler) {
    this.appContext = appContext;
    this.queryHandler = queryHandler;
    this.executorWrapper = new ExecutorWrapper();
  }
}
