package unnamed;

/**
 * Stand-in for the image-loading library's disk-cache strategies. This stand-in keeps no disk
 * cache; the strategy is only recorded with the options. {@link #b} caches nothing.
 */
public final class lgu {
  /** Cache nothing on disk. */
  public static final lgu b = new lgu("NONE");

  private final String name;

  private lgu(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
