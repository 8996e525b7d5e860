/*
 * Declares one operation, reload, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Reloadable {
  void reload();
}
