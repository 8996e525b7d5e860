package unnamed;

public final class ContactLookupRepository {
  public final ListeningExecutor2 executor;
  public final CachedFutureSupplier cachedSupplier;
  private final ListeningExecutor2 lightweightExecutor;

  public ContactLookupRepository(ListeningExecutor2 executor, ListeningExecutor2 lightweightExecutor) {
    this.executor = executor;
    this.lightweightExecutor = lightweightExecutor;
    // Every lookup gets its builder from this one supplier.
    this.cachedSupplier = new CachedFutureSupplier(new ContactLookupSupplier(executor), DirectExecutor.INSTANCE);
  }

  public final ListenableFuture lookup(String firstName, String lastName) {
    CachedFutureSupplier supplier = this.cachedSupplier;
    ListenableFuture future = supplier.get();
    Function2 function = new ContactLookupFunction(firstName, lastName);
    ListeningExecutor2 executor = this.executor;
    // The lookup itself runs on executor once the builder future completes.
    return Futures2.transformAsync(future, function, executor);
  }

  /**
   * Grouping runs on lightweightExecutor, not on executor.
   */
  public final ListenableFuture buildIndex(ImmutableSet pairs) {
    GroupByKeyCallable callable = new GroupByKeyCallable(pairs);
    ListeningExecutor2 executor = this.lightweightExecutor;
    return Futures2.submit(callable, executor);
  }
}
