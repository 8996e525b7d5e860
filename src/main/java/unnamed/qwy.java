package unnamed;

/** A fetch of a data source's content: a future of an {@link rbq}. */
public final class qwy {
  public final ListenableFuture future;

  private qwy(ListenableFuture future) {
    this.future = future;
  }

  /** Content that is still being read. */
  public static qwy b(ListenableFuture future) {
    return new qwy(future);
  }

  /** Content that is at hand. */
  public static qwy c(rbq content) {
    return new qwy(Futures.immediateFuture(content));
  }
}
