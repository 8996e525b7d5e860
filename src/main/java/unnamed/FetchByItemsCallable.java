/*
 * Holds the items passed in and, when called, hands them to getByItems on the owner's raw
 * SyncClient, not the retrying wrapper, so the deferred fetch does not go through the retry path
 * again.
 */
package unnamed;

final class FetchByItemsCallable
    implements AsyncCallable {

    private final RetryingSyncService owner;
    private final Iterable items;

    public FetchByItemsCallable(
        RetryingSyncService owner,
        Iterable items) {

        this.owner = owner;
        this.items = items; }

    @Override
    public final ListenableFuture
    call() {
        RetryingSyncService service;
        Iterable items;
        service = this.owner;
        items = this.items;

        return service.service.getByItems(items); } }
