/*
 * Captures a tag and, when called, passes it to getByTag on the owner's raw SyncClient, not the
 * retrying wrapper, so the deferred fetch does not go through the retry path again.
 */
package unnamed;

final class FetchByTagCallable2
    implements AsyncCallable {

    private final RetryingSyncService owner;
    private final String tag;

    public FetchByTagCallable2(
        RetryingSyncService owner,
        String tag) {

        this.owner = owner;
        this.tag = tag; }

    @Override
    public final ListenableFuture
    call() {
        RetryingSyncService service;
        String tag;
        service = this.owner;
        tag = this.tag;

        return service.service.getByTag(tag); } }
