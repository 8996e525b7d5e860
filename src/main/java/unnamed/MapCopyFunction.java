/*
 * Extracts a ContactsList's items as an ImmutableMap, copied from an unmodifiable view of the
 * list's map.
 */
package unnamed;

import java.util.Collections;

final class MapCopyFunction implements Function {
  static final Function INSTANCE = new MapCopyFunction();

  private MapCopyFunction() {
  }

  @Override
  public Object apply(Object object) {
    return ImmutableMap.copyOf(Collections.unmodifiableMap(((ContactsList) object).items));
  }

}
