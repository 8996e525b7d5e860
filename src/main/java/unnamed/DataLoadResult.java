package unnamed;

/** How to load one model's data: the key the data is cached under and the fetcher to run. */
public final class DataLoadResult {
  public final Object sourceKey;
  public final Object fetcher;

  public DataLoadResult(Object sourceKey, Object fetcher) {
    this.sourceKey = sourceKey;
    this.fetcher = fetcher;
  }
}
