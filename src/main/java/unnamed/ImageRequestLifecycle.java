package unnamed;

/**
 * Stand-in for the image-loading library's request lifecycle. Loads here run at once and are not
 * paused or resumed, so it holds nothing.
 */
public final class ImageRequestLifecycle {}
