package unnamed;

/**
 * Computes a value, handing the resources it opens to the closer.
 */
public interface ClosingCallable {

  Object a(DeferredCloser closer) throws Exception;
}
