package unnamed;

/**
 * Stand-in for the image-loading library's transition options (how a loaded image replaces the
 * placeholder). Images here are shown at once, so it holds nothing.
 */
public class ImageTransitionOptions {}
