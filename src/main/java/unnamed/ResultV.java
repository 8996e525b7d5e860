package unnamed;

/**
 * The contract of the video call screen's camera permission request: it asks for permissions and
 * gives back a map of each permission to whether it was granted. The fragment's lifecycle
 * observer registers the request with the host's result registry, which does the asking.
 */
public final class ResultV {}
