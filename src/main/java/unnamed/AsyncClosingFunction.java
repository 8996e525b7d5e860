package unnamed;

/**
 * A step of an ClosingFuture chain: from the last step's value, starts the next one. Resources it opens are
 * handed to the closer.
 */
public interface AsyncClosingFunction {

  ClosingFuture a(DeferredCloser closer, Object input) throws Exception;
}
