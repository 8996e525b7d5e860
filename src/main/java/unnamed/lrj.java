package unnamed;

/**
 * Stand-in for the image-loading library's request options: the disk-cache strategy. Options are
 * copied with {@link #clone} and combined with {@link #d}.
 */
public class lrj implements Cloneable {
  public lgu diskCacheStrategy;

  /** Options with the given disk-cache strategy. */
  public static lrj S(lgu strategy) {
    lrj options = new lrj();
    options.diskCacheStrategy = strategy;
    return options;
  }

  /** Takes over what the other options set. */
  public lrj d(lrj other) {
    if (other.diskCacheStrategy != null) {
      diskCacheStrategy = other.diskCacheStrategy;
    }
    return this;
  }

  @Override
  public lrj clone() {
    try {
      return (lrj) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
