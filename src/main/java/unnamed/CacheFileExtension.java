package unnamed;

/** Stand-in for the animation library's cache file extension: {@link #c} is the suffix. */
public enum CacheFileExtension {
  JSON(".json"),
  ZIP(".zip");

  public final String c;

  CacheFileExtension(String extension) {
    this.c = extension;
  }
}
