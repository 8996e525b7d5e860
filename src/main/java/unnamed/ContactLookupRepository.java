/*
 * Runs contact lookups by first and last name against a builder future, and groups message pairs
 * by label on a second executor. The builder future comes from a supplier that is created once in
 * the constructor and reused by every lookup. That supplier wraps ContactLookupSupplier, so the
 * builder is produced on the main executor.
 */
package unnamed;

public final class ContactLookupRepository {
  public final ListeningExecutorService executor;
  public final CachedFutureSupplier cachedSupplier;
  private final ListeningExecutorService lightweightExecutor;

  public ContactLookupRepository(ListeningExecutorService executor, ListeningExecutorService lightweightExecutor) {
    this.executor = executor;
    this.lightweightExecutor = lightweightExecutor;
    this.cachedSupplier = new CachedFutureSupplier(new ContactLookupSupplier(executor), DirectExecutor.INSTANCE);
  }

  /**
   * ContactLookupFunction receives the builder from the supplier's future and runs on the main
   * executor with the given names.
   */
  public final ListenableFuture lookup(String firstName, String lastName) {
    CachedFutureSupplier supplier = this.cachedSupplier;
    ListenableFuture future = supplier.get();
    AsyncFunction function = new ContactLookupFunction(firstName, lastName);
    ListeningExecutorService executor = this.executor;
    return FutureTransforms.transformAsync(future, function, executor);
  }

  /**
   * The grouping runs on the lightweight executor, so it never waits behind lookup work queued on
   * the main executor.
   */
  public final ListenableFuture buildIndex(ImmutableSet pairs) {
    GroupByKeyCallable callable = new GroupByKeyCallable(pairs);
    ListeningExecutorService executor = this.lightweightExecutor;
    return FutureTransforms.submit(callable, executor);
  }
}
