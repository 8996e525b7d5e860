package unnamed;

/**
 * Supplies content that comes later. Implementations give either the fetch of the content or the
 * future of it; each form is derived from the other.
 */
public interface FutureSupplier {

  /** The future of the content. */
  default ListenableFuture resolve() {
    return get().future;
  }

  /** A fetch of the content. */
  default ContentFetch get() {
    return ContentFetch.b(resolve());
  }
}
