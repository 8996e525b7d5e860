/*
 * Captures an id and, when called, passes it to getById on the owner's raw ReadClient, not the
 * retrying wrapper, so the deferred fetch does not go through the retry path a second time.
 */
package unnamed;

final class FetchByIdCallable2
    implements AsyncCallable {

    private final RetryingReadService owner;
    private final long id;

    public FetchByIdCallable2(
        RetryingReadService owner,
        long id) {

        this.owner = owner;
        this.id = id; }

    @Override
    public final ListenableFuture
    call() {
        RetryingReadService service;
        long id;
        service = this.owner;
        id = this.id;

        return service.service.getById(id); } }
