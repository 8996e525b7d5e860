/*
 * Callback contract with one method, onBackPressed, that takes nothing and returns nothing.
 */
package unnamed;

public interface BackPressHandler {
  void onBackPressed();
}
