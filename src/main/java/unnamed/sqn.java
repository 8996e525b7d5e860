package unnamed;

/**
 * A step of an sra chain: from the last step's value, starts the next one. Resources it opens are
 * handed to the closer.
 */
public interface sqn {

  sra a(sqw closer, Object input) throws Exception;
}
