package unnamed;

/**
 * Computes a value, handing the resources it opens to the closer.
 */
public interface sqp {

  Object a(sqw closer) throws Exception;
}
