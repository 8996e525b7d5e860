/*
 * Holds the bindings from screen type to the provider of its screen factory.
 */
package unnamed;

import java.util.Map;

public final class ScreenMap {
  public final Map screens;

  public ScreenMap(Map screens) {
    this.screens = screens;
  }
}
