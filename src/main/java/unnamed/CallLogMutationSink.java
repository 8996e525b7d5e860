/*
 * Interface of three future-returning operations on call log mutations; only applyMutations takes
 * a PendingMutations batch.
 */
package unnamed;

public interface CallLogMutationSink {
  ListenableFuture discardMutations();

  ListenableFuture applyMutations(PendingMutations mutations);

  ListenableFuture flushMutations();
}
