/*
 * A single refresh callback, called on the generated component during fragment injection.
 */
package unnamed;

public interface Refreshable2 {

  void refresh();
}
