/*
 * Single-method callback with no arguments, so an implementer learns only that a state change
 * happened and must read any details elsewhere.
 */
package unnamed;

public interface FabStateListener {
  void onFabStateChanged();
}
