package unnamed;

/** Stand-in for the animation library's cache file extension: {@link #c} is the suffix. */
public enum bbt {
  JSON(".json"),
  ZIP(".zip");

  public final String c;

  bbt(String extension) {
    this.c = extension;
  }
}
