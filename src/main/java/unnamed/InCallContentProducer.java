/*
 * Supplies in-call content under InCallContentKeys.inCallContentKey from the primary graph that
 * GraphUpdateTask stores in InCallGraphHolder. Each b call reads the current graph: with none it
 * returns the default content at once, otherwise it asks the FutureFactory for a future and
 * reports that future's lifecycle to a per-graph TaskListener.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

/** Produces in-call content from the primary graph, or a default when there is no graph. */
final class InCallContentProducer implements SubscribableDataSource {

  private final InCallGraphHolder graphHolder;
  public final Clock contentProvider;
  private final ListeningExecutorService executor;

  private final Class<?> contentClass;
  private final FutureFactory futureFactory;
  private final Supplier<?> defaultSupplier;
  private final TaskListenerFactory listenerFactory;

  public InCallContentProducer(
      InCallGraphHolder graphHolder,
      Clock contentProvide,
      ListeningExecutorService executor,
      Class<?> contentClass,
      FutureFactory futureFactory,
      Supplier<?> defaultSupplier,
      TaskListenerFactory listenerFactory) {
    this.graphHolder = graphHolder;
    this.contentProvider = contentProvide;
    this.executor = executor;
    this.contentClass = contentClass;
    this.futureFactory = futureFactory;
    this.defaultSupplier = defaultSupplier;
    this.listenerFactory = listenerFactory;
  }

  @Override
  public final ListenableFuture<Void> a() {
    return Futures.immediateFuture(null);
  }

  @Override
  public final ContentFetch b() {
    Optional<InCallGraph> primaryGraphs = graphHolder.getGraph();
    // The graph is empty when no primary call scope exists; the default supplier's value is then
    // paired with the clock's start millis, no future is created and no listener is called.
    if (!primaryGraphs.isPresent()) {
      return ContentFetch.c(
          TimestampedContent.a(defaultSupplier.get(), contentProvider.getStartMillis()));
    }
    TaskListener listener = listenerFactory.createListener(primaryGraphs.get());
    // onStart fires before the future is requested, and the adapter attached below later calls
    // onSuccess or onFailure once the future completes.
    listener.onStart();
    // nonCancellationPropagating means cancelling the future handed out here leaves the factory's
    // own future running. The graph goes through TypeCasts.cast with contentClass before it
    // reaches the factory.
    ListenableFuture<?> future =
        Futures.nonCancellationPropagating(
            futureFactory.createFuture(TypeCasts.cast(primaryGraphs.get(), contentClass)));
    FutureTransforms.addCallback(future, new FutureCallbackAdapter(listener), executor);
    // The result is paired with the clock's start millis when the transform runs, the same pairing
    // the default path uses.
    ListenableFuture<?> timedFuture =
        ChainedFuture.from(future).transform(new ProducerResultTransform(this), executor);
    return ContentFetch.b(timedFuture);
  }

  @Override
  public final Object c() {
    return InCallContentKeys.inCallContentKey;
  }
}
