/*
 * Describes a row by the fragment it shows and its title string.
 */
package unnamed;

public interface RowDisplayInfo {
  Fragment2 getFragment();

  String getTitle();
}
