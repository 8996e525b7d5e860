package unnamed;

/**
 * Stand-in for the image-loading library's tree of request managers (parent and child fragments).
 * Loads here are not grouped, so it holds nothing.
 */
public final class RequestManagerTreeNode {}
