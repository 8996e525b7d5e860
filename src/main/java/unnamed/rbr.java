package unnamed;

/** A source of content that a screen subscribes to. */
public interface rbr {
  /** Completes when the source is ready to be read again. */
  ListenableFuture a();

  /** Reads the content. */
  qwy b();

  /** The source's key. */
  Object c();
}
