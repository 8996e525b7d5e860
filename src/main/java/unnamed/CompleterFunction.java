package unnamed;

/**
 * Starts a callback-style task that completes the given Completer; returns a tag for debugging,
 * or null.
 */
public interface CompleterFunction {

  Object apply(Completer completer) throws Exception;
}
