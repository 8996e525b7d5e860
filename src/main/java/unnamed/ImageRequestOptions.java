package unnamed;

/**
 * Stand-in for the image-loading library's request options: the disk-cache strategy. Options are
 * copied with {@link #clone} and combined with {@link #d}.
 */
public class ImageRequestOptions implements Cloneable {
  public DiskCacheStrategy diskCacheStrategy;

  /** Options with the given disk-cache strategy. */
  public static ImageRequestOptions S(DiskCacheStrategy strategy) {
    ImageRequestOptions options = new ImageRequestOptions();
    options.diskCacheStrategy = strategy;
    return options;
  }

  /** Takes over what the other options set. */
  public ImageRequestOptions d(ImageRequestOptions other) {
    if (other.diskCacheStrategy != null) {
      diskCacheStrategy = other.diskCacheStrategy;
    }
    return this;
  }

  @Override
  public ImageRequestOptions clone() {
    try {
      return (ImageRequestOptions) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
