package unnamed;

/** Turns image loads into futures that complete with the loaded image, or fail when it fails. */
final class GlideFutures {
  /** The size that keeps the image as it is. */
  private static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

  private GlideFutures() {}

  /** Loads the request's image at its own size. */
  static ListenableFuture toFuture(ImageRequestBuilder request) {
    return request.into(new LogoFetchResult(SIZE_ORIGINAL, SIZE_ORIGINAL)).future;
  }

  /** The image of a load already started into the target. */
  static ListenableFuture toFuture(LogoFetchResult target) {
    return target.future;
  }
}
