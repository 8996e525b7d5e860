package unnamed;

/** Produces a fetch of some content. */
public interface ContentFetchProducer {
  ContentFetch a();
}
