/*
 * Single-method callback with no arguments, used to signal a search bar event without passing any
 * details.
 */
package unnamed;

public interface SearchBarListener2 {
  void onSearchBarEvent();
}
