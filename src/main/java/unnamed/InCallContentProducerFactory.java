/*
 * Builds InCallContentProducer instances by joining the three dependencies held in
 * ProducerDependencies with per-call arguments. create checks all seven values in the producer
 * constructor's order before constructing anything, and createWithDefault fixes the default
 * content and the listener.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

/** Creates instances of {@link InCallContentProducer}. */
public final class InCallContentProducerFactory {
  private final ProducerDependencies dependencies;

  public InCallContentProducerFactory(ProducerDependencies dependencies) {
    this.dependencies = dependencies;
  }

  public final SubscribableDataSource create(
      Class<?> contentClass,
      FutureFactory futureFactory,
      Supplier<?> defaultSupplier,
      TaskListenerFactory listenerFactory) {

    ProducerDependencies dependencies = this.dependencies;
    // Each create call fetches the graph holder, clock and executor from their providers again
    // instead of keeping them in the factory.
    InCallGraphHolder graphHolder =
        (InCallGraphHolder) dependencies.graphHolderProvider.get();
    // Indexes 1 to 7 follow the constructor's parameter order, so a NullPointerException ending in
    // 'Argument index: 4' points to a null contentClass; the first null found stops creation.
    ProducerDependencies.checkArgumentNotNull(graphHolder, 1);
    Clock contentProvider =
        (Clock) dependencies.contentProvider.get();
    ProducerDependencies.checkArgumentNotNull(contentProvider, 2);
    ListeningExecutorService executor =
        (ListeningExecutorService) dependencies.executorProvider.get();
    ProducerDependencies.checkArgumentNotNull(executor, 3);
    ProducerDependencies.checkArgumentNotNull(contentClass, 4);
    ProducerDependencies.checkArgumentNotNull(futureFactory, 5);
    ProducerDependencies.checkArgumentNotNull(defaultSupplier, 6);
    ProducerDependencies.checkArgumentNotNull(listenerFactory, 7);
    return new InCallContentProducer(
        graphHolder, contentProvider, executor, contentClass, futureFactory, defaultSupplier, listenerFactory);
  }

  /**
   * Creates an {@link InCallContentProducer} with an empty default content and a no-op task
   * listener.
   *
   * @param futureFactory creates a non blocking future to complete
   */
  public final SubscribableDataSource createWithDefault(
      Class<?> contentClass, FutureFactory futureFactory) {
    // With Optional::empty as default, a producer that finds no primary graph yields an empty
    // Optional as content, and NoOpTaskListenerFactory makes every listener callback do nothing.
    return create(contentClass, futureFactory, Optional::empty, NoOpTaskListenerFactory.instance);
  }
}
