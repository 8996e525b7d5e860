package unnamed;

/** Hands out the future of a call graph's set of screen sources. */
public interface GridStateSource {
  ListenableFuture getStateSources();
}
