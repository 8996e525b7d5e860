/*
 * A closeable resource whose acquire method hands out another Acquirable.
 */
package unnamed;

import java.io.Closeable;

public interface Acquirable extends Closeable {
  Acquirable acquire();
}
