/*
 * Single-method interface returning a ListenableFuture for a string, a list and a read-write flag.
 */
package unnamed;

import java.util.List;

public interface PreferredSimQuery {

  ListenableFuture runQuery(String str, List list, boolean readWrite);
}
