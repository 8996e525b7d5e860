/*
 * Each call submits the construction of a new ContactLookupBuilder to the given executor and
 * returns the future of that builder.
 */
package unnamed;

final class ContactLookupSupplier implements AsyncCallable {
  private final ListeningExecutorService source;

  public ContactLookupSupplier(ListeningExecutorService source) {
    this.source = source;
  }

  @Override
  public final ListenableFuture call() {
    ListeningExecutorService listeningExecutor = this.source;
    return FutureTransforms.submit(ContactLookupBuilder::new, listeningExecutor);
  }
}
