/*
 * Given a filename, returns an integer index.
 */
package unnamed;

public interface Resolver {
  int indexOf(String filename);
}
