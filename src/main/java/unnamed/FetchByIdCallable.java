/*
 * Captures an id and, when called, passes it to getById on the owner's raw SyncClient, not the
 * retrying wrapper, so the deferred fetch does not go through the retry path a second time.
 */
package unnamed;

final class FetchByIdCallable
    implements AsyncCallable {

    private final RetryingSyncService owner;
    private final long id;

    public FetchByIdCallable(
        RetryingSyncService owner,
        long id) {

        this.owner = owner;
        this.id = id; }

    @Override
    public final ListenableFuture
    call() {
        RetryingSyncService service;
        long id;
        service = this.owner;
        id = this.id;

        return service.service.getById(id); } }
