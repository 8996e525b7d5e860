/*
 * Holds the id collection passed in and, when called, hands that same collection to getByIds on
 * the owner's raw ReadClient, not the retrying wrapper, so the deferred fetch does not go through
 * the retry path again.
 */
package unnamed;

import java.util.Collection;

final class FetchByIdsCallable2
    implements AsyncCallable {

    private final RetryingReadService owner;
    private final Collection ids;

    public FetchByIdsCallable2(
        RetryingReadService owner,
        Collection ids) {

        this.owner = owner;
        this.ids = ids; }

    @Override
    public final ListenableFuture
    call() {
        RetryingReadService service;
        Collection ids;
        service = this.owner;
        ids = this.ids;

        return service.service.getByIds(ids); } }
