package unnamed;

/** Handles the requests of a request bundle. */
public interface RequestHandler {}
