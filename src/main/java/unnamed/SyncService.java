/*
 * Asynchronous contract with the same lookups as ReadService plus submit for a Dimensions value,
 * each returning a ListenableFuture.
 */
package unnamed;

import java.util.Collection;

public interface SyncService {
    ListenableFuture
    getByTag(String tag);

    ListenableFuture
    getAll();

    ListenableFuture
    getById(long id);

    ListenableFuture
    getByIds(Collection ids);

    ListenableFuture
    submit(Dimensions width);

    ListenableFuture
    getByItems(Iterable items); }
