/*
 * Declares one method that asynchronously produces a loader for a query and search mode.
 */
package unnamed;

import android.content.Context;

public interface DirectoryCursorLoaderFactory {
    ListenableFuture createLoader(Context context, String query, boolean regularSearch);
}
