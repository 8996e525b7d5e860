/*
 * Interface that exposes one raw Map through getMap; implementers decide its contents.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
  Map getMap();
}
