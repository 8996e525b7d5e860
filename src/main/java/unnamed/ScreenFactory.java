/*
 * Creates the fragment for one screen type; bound per type in ScreenMap.
 */
package unnamed;

public interface ScreenFactory {
  Fragment2 createScreen();
}
