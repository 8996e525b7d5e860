package unnamed;

/**
 * Stand-in for the image-loading library's disk-cache strategies. This stand-in keeps no disk
 * cache; the strategy is only recorded with the options. {@link #b} caches nothing.
 */
public final class DiskCacheStrategy {
  /** Cache nothing on disk. */
  public static final DiskCacheStrategy b = new DiskCacheStrategy("NONE");

  private final String name;

  private DiskCacheStrategy(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
