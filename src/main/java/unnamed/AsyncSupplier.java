package unnamed;

/** Loads content that comes later; a data source reads it each time it is asked. */
public interface AsyncSupplier {
  ListenableFuture load();
}
