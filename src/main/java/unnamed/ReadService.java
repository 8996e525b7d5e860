/*
 * Asynchronous read contract: lookup by tag, by id, by an id collection, by items, or all, each
 * returning a ListenableFuture.
 */
package unnamed;

import java.util.Collection;

public interface ReadService {
    ListenableFuture
    getByTag(String tag);

    ListenableFuture
    getAll();

    ListenableFuture
    getById(long id);

    ListenableFuture
    getByIds(Collection ids);

    ListenableFuture
    getByItems(Iterable items); }
