package unnamed;

/** A source of content that a screen subscribes to. */
public interface SubscribableDataSource {
  /** Completes when the source is ready to be read again. */
  ListenableFuture a();

  /** Reads the content. */
  ContentFetch b();

  /** The source's key. */
  Object c();
}
