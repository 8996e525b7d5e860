/*
 * Entry point that ScreenFragmentFunction reads from a call scope to get its screen map.
 */
package unnamed;

public interface ScreenMapProvider {
  ScreenMap getScreens();
}
