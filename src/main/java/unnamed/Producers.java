package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Views and adapters of producer-graph nodes. */
public final class Producers {

  private Producers() {}

  /**
   * A view of a producer for use as another producer's input. Its future completes with the
   * producer's result; cancelling it leaves the producer, which other nodes may share, running.
   */
  public static <T> tyk<T> c(final tyk<T> producer) {
    return () -> Futures.nonCancellationPropagating(producer.d());
  }

  /**
   * A view of a producer handed out as an entry point of the graph that owns it; like c(), a
   * caller cancelling the entry's future does not cancel the shared producer.
   */
  public static <T> tyk<T> d(tyk<T> producer, Object graph) {
    return c(producer);
  }

  /**
   * A producer of the provider's value, asked for once on the first d(); a provider that throws
   * gives a failed future.
   */
  public static <T> tyk<T> b(final BindingProvider<T> provider) {
    return new tyk<T>() {
      private ListenableFuture<T> future;

      @Override
      public synchronized ListenableFuture<T> d() {
        if (future == null) {
          try {
            future = Futures.immediateFuture(provider.a());
          } catch (RuntimeException e) {
            future = Futures.immediateFailedFuture(e);
          }
        }
        return future;
      }
    };
  }

  /**
   * A future that never fails: it completes with a ProducedValue holding the given future's value
   * or its failure, so a producer can use an input that may fail.
   */
  public static <T> ListenableFuture<ProducedValue<T>> asProduced(final ListenableFuture<T> future) {
    final SettableFuture<ProducedValue<T>> out = SettableFuture.create();
    future.addListener(() -> {
      if (future.isCancelled()) {
        out.set(ProducedValue.failed(new CancellationException("Input was cancelled")));
        return;
      }
      try {
        out.set(ProducedValue.successful(Futures.getDone(future)));
      } catch (Throwable t) {
        Throwable cause = t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t;
        out.set(ProducedValue.failed(cause));
      }
    }, DirectExecutor.INSTANCE);
    return out;
  }
}
