/*
 * Holds the id collection passed in and, when called, hands that same collection to getByIds on
 * the owner's raw SyncClient, not the retrying wrapper, so the deferred fetch does not go through
 * the retry path again.
 */
package unnamed;

import java.util.Collection;

final class FetchByIdsCallable
    implements AsyncCallable {

    private final RetryingSyncService owner;
    private final Collection ids;

    public FetchByIdsCallable(
        RetryingSyncService owner,
        Collection ids) {

        this.owner = owner;
        this.ids = ids; }

    @Override
    public final ListenableFuture
    call() {
        RetryingSyncService service;
        Collection ids;
        service = this.owner;
        ids = this.ids;

        return service.service.getByIds(ids); } }
