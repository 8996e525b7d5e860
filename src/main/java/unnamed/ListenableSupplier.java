/*
 * Supplier that returns a ListenableFuture instead of a plain value.
 */
package unnamed;

public interface ListenableSupplier {
  ListenableFuture get();
}
