package unnamed;

/** A fetch of a data source's content: a future of an {@link TimestampedContent}. */
public final class ContentFetch {
  public final ListenableFuture future;

  private ContentFetch(ListenableFuture future) {
    this.future = future;
  }

  /** Content that is still being read. */
  public static ContentFetch b(ListenableFuture future) {
    return new ContentFetch(future);
  }

  /** Content that is at hand. */
  public static ContentFetch c(TimestampedContent content) {
    return new ContentFetch(Futures.immediateFuture(content));
  }
}
