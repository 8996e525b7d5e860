package unnamed;

/** An image at a FIFE (image serving) url, with the options its size url is built with. */
public final class FifeUrlModel {
  public final String url;
  public final FifeUrlOptions options;

  public FifeUrlModel(String url) {
    this.url = url;
    this.options = new FifeUrlOptions();
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof FifeUrlModel
        && this.url.equals(((FifeUrlModel) other).url)
        && this.options.equals(((FifeUrlModel) other).options);
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode() * 31 + this.options.hashCode();
  }
}
