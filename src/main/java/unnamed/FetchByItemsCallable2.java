/*
 * Holds the items passed in and, when called, hands them to getByItems on the owner's raw
 * ReadClient, not the retrying wrapper, so the deferred fetch does not go through the retry path
 * again.
 */
package unnamed;

final class FetchByItemsCallable2
    implements AsyncCallable {

    private final RetryingReadService owner;
    private final Iterable items;

    public FetchByItemsCallable2(
        RetryingReadService owner,
        Iterable items) {

        this.owner = owner;
        this.items = items; }

    @Override
    public final ListenableFuture
    call() {
        RetryingReadService service;
        Iterable items;
        service = this.owner;
        items = this.items;

        return service.service.getByItems(items); } }
