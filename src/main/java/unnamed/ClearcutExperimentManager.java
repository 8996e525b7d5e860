/*
 * Keeps experiment ids in a store and adds them to outgoing log events that carry a fixed log
 * source. The constructor wraps the given store in ExperimentIdCache and adds itself to
 * ClearcutEventLogger.m as an event modifier. getExperimentIds and purgeExpiredExperiments each
 * start from an already completed null future and chain their work onto the background executor,
 * so callers get a future at once. The event hook a() instead waits for a store read on the
 * caller's thread.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

/** Stores experiment ids and adds them to matching Clearcut log events. */
public final class ClearcutExperimentManager implements ClearcutEventModifier, ExperimentIdSource {

  private static final GrowthKitLogger LOGGER = new GrowthKitLogger();
  /**
   * A shared, already completed future that is the starting point of both async chains.
   */
  private static final ListenableFuture EMPTY_RESULT = Futures.immediateFuture(null);
  public static final int NO_EXPERIMENT = 0;
  public final TaskService store;
  private final ListeningExecutorService backgroundExecutor;
  private final String logSource;

  /**
   * Creates a new {@link ClearcutExperimentManager}.
   *
   * @param store The database store to use for experiment storage and retrieval.
   * @param backgroundExecutor An executor to perform asynchronous operations on.
   */
  public ClearcutExperimentManager(
    TaskService store, ListeningExecutorService backgroundExecutor) {
    // All reads and writes go through the ExperimentIdCache wrapper, not through the raw store
    // passed in.
    this.store = new ExperimentIdCache(store, backgroundExecutor);
    this.backgroundExecutor = backgroundExecutor;
    this.logSource = "ANDROID_DIALER";
    // Inserted at index 0 of ClearcutEventLogger.m, ahead of anything already registered.
    ClearcutEventLogger.m.add(0, this);
  }

  @Override
  public final void a(ClearcutLogEventBuilder logEvent) {

    ClearcutLogEventBuilder logEvent2 = logEvent;
    if (logEvent2.a.i) {
      return;
    }
    String span = this.logSource;
    // Only events whose g field equals the fixed log source get ids; events from other sources
    // pass through unchanged.
    if (!span.equals(logEvent2.g)) {
      return;
    }
    String accountName = logEvent2.f;
    try {
      // Passes the account and the current time in milliseconds to the store lookup, then blocks
      // until it completes.
      Collection<ExperimentIdEntry> collection = (Collection) this.store.getEntries(accountName, System.currentTimeMillis()).get();
      int[] iArr = new int[collection.size()];
      Iterator it = collection.iterator();
      int i = 0;
      while (it.hasNext()) {
        iArr[i] = ((ExperimentId) ((ExperimentIdEntry) it.next()).value).id;
        i++;
      }
      if (logEvent2.a.i) {
        Log.e("ClearcutLogger", "addExperimentIds forbidden on deidentified logger");
      }
      // With no stored ids the event is left as it is, so d stays null if it was null.
      if (iArr.length == 0) {
        return;
      }
      if (logEvent2.d == null) {
        logEvent2.d = new ArrayList<>();
      }
      for (int i2 : iArr) {
        logEvent2.d.add(Integer.valueOf(i2));
      }
    } catch (ExecutionException | InterruptedException e) {
      // Restores the interrupt flag so callers higher up still see the interruption; the event
      // then goes out without ids.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      LOGGER.error(e, "Could not retrieve experiments for account %s, continuing without adding experiments to log", accountName);
    }
  }

  @Override
  public final ListenableFuture getExperimentIds(String span, ExperimentIdRequest experimentIdRequest) {
    ListenableFuture listenableFuture = EMPTY_RESULT;

    ChainedFuture input = ChainedFuture.from(listenableFuture);
    AsyncFunction async = Callables.wrapAsyncFunction(new ExperimentIdsLoader(this, span, experimentIdRequest));
    ListeningExecutorService executor = backgroundExecutor;
    // The loader runs on the background executor once the empty future completes, and its future
    // becomes the result.
    return FutureChains.transformAsync(input, async, executor);
  }

  @Override
  public final ListenableFuture purgeExpiredExperiments() {

    ListenableFuture listenableFuture = EMPTY_RESULT;

    ChainedFuture listenableFuture2 = ChainedFuture.from(listenableFuture);
    AsyncFunction callback = Callables.wrapAsyncFunction(new ExpiredExperimentsPurger(this));
    ListeningExecutorService executor = backgroundExecutor;
    ListenableFuture input = FutureChains.transformAsync(listenableFuture2, callback, executor);

    // The second step discards the removeById result, so the returned future completes with null
    // once purging ends.
    Function function = Callables.wrapFunction(NullIntegerFunction.INSTANCE);
    ListeningExecutorService executor2 = backgroundExecutor;
        return FutureChains.transform(input, function, executor2);
    }
}
