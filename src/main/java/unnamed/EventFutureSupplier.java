/*
 * Single-method contract: getFuture hands a ListenableFuture to its caller.
 */
package unnamed;

public interface EventFutureSupplier {
  ListenableFuture getFuture();
}
