package unnamed;

/**
 * A node of a producer graph. d() hands out the future of the node's value; a producer computes
 * that value once, so repeated calls reach the same computation.
 */
public interface tyk<T> {

  ListenableFuture<T> d();
}
