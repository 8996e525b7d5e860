package unnamed;

/** Rebuilds the in-call UI's graph once the given change has completed. */
public interface InCallUpdatePropagator {
  void propagate(ListenableFuture tree);
}
