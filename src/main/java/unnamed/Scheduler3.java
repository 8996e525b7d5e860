package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Hands what data sources and futures yield to their listeners, on the main thread. Scheduled
 * data sources stay subscribed: {@link #refresh()} loads each of them again, and so does a change
 * of their content (their {@code a()} future, or the content changes that {@link DataSourceChangeNotifier} tells of
 * under their key {@code c()}; a combined source's key is the collection of its sources' keys). A
 * listener of a kind (its class) hears one source: subscribed to another, it no longer hears the
 * one before.
 */
public final class Scheduler3 implements SchedulerInterface {

  /** The executor that listeners are called on. */
  public final Executor executor;
  private final List<Object[]> subscriptions = new ArrayList<>();
  /** The fragment whose subscriptions these are, or null. */
  private Fragment2 owner;
  /** Tells of changes of content under the sources' keys, or null. */
  private DataSourceChangeNotifier contentChanges;

  public Scheduler3() {
    this(new Handler(Looper.getMainLooper())::post);
  }

  /**
   * The subscriptions of {@code owner}: a change of content (also one that {@code contentChanges}
   * tells of under a source's key) reloads them only while it shows. They end when it is destroyed.
   */
  public Scheduler3(Fragment2 owner, DataSourceChangeNotifier contentChanges) {
    this();
    this.owner = owner;
    this.contentChanges = contentChanges;
    owner.fragmentLifecycle.addObserver((lifecycleOwner, event) -> {
      if (event == LifecycleEvent.ON_DESTROY) {
        for (Object[] subscription : new ArrayList<>(subscriptions)) {
          drop(subscription);
        }
      }
    });
  }

  public Scheduler3(Executor executor) {
    this.executor = executor;
  }

  /** Subscribes {@code listener} to {@code source} and loads the source. */
  public void schedule(SubscribableDataSource source, ResultListener listener) {
    schedule(source, listener, listener.getClass());
  }

  /** Subscribes {@code listener} to {@code source} in place of the source of the same kind. */
  private void schedule(SubscribableDataSource source, ResultListener listener, Class<?> kind) {
    for (Object[] old : new ArrayList<>(subscriptions)) {
      if (old[4] == kind) {
        drop(old);
      }
    }
    Object[] subscription = {source, listener, null, 0, kind, null};
    subscription[5] = (Runnable) () -> executor.execute(() -> {
      if (subscriptions.contains(subscription) && (owner == null || owner.getView() != null)) {
        load(subscription);
      }
    });
    subscriptions.add(subscription);
    follow(subscription, true);
    load(subscription);
  }

  /** Ends a subscription: its source is no longer loaded, nor followed. */
  private void drop(Object[] subscription) {
    subscriptions.remove(subscription);
    subscription[3] = -1;
    follow(subscription, false);
  }

  /** Starts or stops reloading {@code subscription} on changes under its source's key(s). */
  private void follow(Object[] subscription, boolean follow) {
    Object key = contentChanges == null ? List.of() : ((SubscribableDataSource) subscription[0]).c();
    for (Object part : key instanceof Collection ? (Collection<?>) key : List.of(key)) {
      if (follow) {
        contentChanges.register(part, (Runnable) subscription[5]);
      } else {
        contentChanges.unregister(part, (Runnable) subscription[5]);
      }
    }
  }

  /** {@link #schedule} under its other name. */
  public void b(SubscribableDataSource source, ResultListener listener) {
    schedule(source, listener);
  }

  /** {@link #schedule} under its other name. */
  public void subscribe(SubscribableDataSource source, ResultListener listener) {
    schedule(source, listener);
  }

  /** Loads every subscribed source again. */
  public void refresh() {
    for (Object[] subscription : new ArrayList<>(subscriptions)) {
      load(subscription);
    }
  }

  /**
   * Loads a subscribed source; a source whose content can change later (its {@code a()} future is
   * not done yet) is loaded again when that future completes, if its owner's view still stands
   * (else it is loaded by the next {@link #refresh()}). Only the newest load hands on its result:
   * an older one may finish later and would show old content. A result that comes once the
   * owner's view is gone (its state is back below VIEW_CREATED; a fragment without a view still
   * gets them while it lives) is dropped, as lifecycle-bound subscriptions drop it.
   */
  private void load(Object[] subscription) {
    ListenableFuture changed = ((SubscribableDataSource) subscription[0]).a();
    if (!changed.isDone() && subscription[2] != changed) {
      subscription[2] = changed;
      changed.addListener(() -> {
        if (!subscriptions.contains(subscription)) {
          return;
        } else if (owner == null || owner.getView() != null) {
          load(subscription);
        } else {
          subscription[2] = null;
        }
      }, executor);
    }
    Integer generation = (Integer) subscription[3] + 1;
    subscription[3] = generation;
    ResultListener listener = (ResultListener) subscription[1];
    executor.execute(listener::onPending);
    ListenableFuture future = ((SubscribableDataSource) subscription[0]).b().future;
    future.addListener(() -> {
      if (generation.equals(subscription[3]) && (owner == null || owner.state >= Fragment2.VIEW_CREATED)) {
        deliver(future, listener);
      }
    }, executor);
  }

  /** Hands the outcome of {@code future} to {@code listener} once. */
  public void addCallback(ListenableFuture future, CallbackMode mode, ResultListener listener) {
    listener.onPending();
    future.addListener(() -> deliver(future, listener), executor);
  }

  /** Hands the value of {@code future}, or the cause of its failure, to {@code callback} once. */
  public void listen(ListenableFuture future, FutureCallback callback) {
    future.addListener(() -> {
      Object value;
      try {
        value = Futures.getDone(future);
      } catch (Exception e) {
        callback.onFailure(e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e);
        return;
      }
      callback.onSuccess(value);
    }, executor);
  }

  /**
   * Subscribes {@code callback} to {@code source}: it gets the value of each load, or the cause of
   * its failure.
   */
  public void listen(SubscribableDataSource source, FutureCallback callback) {
    schedule(source, new ResultListener() {
      @Override
      public void onSuccess(Object data) {
        callback.onSuccess(data);
      }

      @Override
      public void onFailure(Throwable throwable) {
        callback.onFailure(throwable);
      }
    }, callback.getClass());
  }

  /** Hands what {@code source} yields to {@code listener} once. */
  public void addCallback(SubscribableDataSource source, CallbackMode mode, ResultListener listener) {
    load(source, listener);
  }

  private void load(SubscribableDataSource source, ResultListener listener) {
    executor.execute(listener::onPending);
    ListenableFuture future = source.b().future;
    future.addListener(() -> deliver(future, listener), executor);
  }

  private static void deliver(ListenableFuture future, ResultListener listener) {
    Object value;
    try {
      value = Futures.getDone(future);
    } catch (CancellationException e) {
      listener.onCancelled();
      return;
    } catch (Exception e) {
      listener.onError(e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e);
      listener.onComplete();
      return;
    }
    listener.onNewData(value instanceof TimestampedContent ? ((TimestampedContent) value).value : value);
    listener.onComplete();
  }
}
