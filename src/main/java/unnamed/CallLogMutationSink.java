package unnamed;

/**
 * Receives pending mutation batches. Every operation returns its result as sss.
 */
public interface CallLogMutationSink {
  sss discardMutations();

  sss applyMutations(PendingMutations mutations);

  sss flushMutations();
}
