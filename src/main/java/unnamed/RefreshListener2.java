/*
 * Callback interface with one onRefresh method that takes no arguments and returns nothing.
 */
package unnamed;

public interface RefreshListener2 {
  void onRefresh();
}
