package unnamed;

/** Starts a request; the pending result is its outcome. */
public interface RequestSource {
  ListenableFuture start();
}
