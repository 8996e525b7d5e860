/*
 * A single-method interface for objects that can refresh themselves.
 */
package unnamed;

public interface Refreshable6 {
   void refresh();
}
