package unnamed;

import java.util.Collections;

/**
 * Returns the stored items as an immutable copy of the map.
 */
final class MapCopyFunction implements Function2 {
  static final Function2 INSTANCE = new MapCopyFunction();

  private MapCopyFunction() {
  }

  @Override
  public Object apply(Object object) {
    return FlagsBuilderFactory.copyOf(Collections.unmodifiableMap(((ContactsList) object).items));
  }

}
