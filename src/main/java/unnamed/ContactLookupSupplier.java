package unnamed;

/**
 * Supplies a future ContactLookupBuilder, built by a task submitted to source.
 */
final class ContactLookupSupplier implements AsyncCallable {
  private final ListeningExecutor2 source;

  public ContactLookupSupplier(ListeningExecutor2 source) {
    this.source = source;
  }

  @Override
  public final ListenableFuture call() {
    ListeningExecutor2 listeningExecutor = this.source;
    return Futures2.submit(ContactLookupBuilder::new, listeningExecutor);
  }
}
