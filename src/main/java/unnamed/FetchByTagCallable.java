/*
 * Captures a tag and, when called, passes it to getByTag on the owner's raw ReadClient, not the
 * retrying wrapper, so the deferred fetch does not go through the retry path again.
 */
package unnamed;

final class FetchByTagCallable
    implements AsyncCallable {

    private final RetryingReadService owner;
    private final String tag;

    public FetchByTagCallable(
        RetryingReadService owner,
        String tag) {

        this.owner = owner;
        this.tag = tag; }

    @Override
    public final ListenableFuture
    call() {
        RetryingReadService service;
        String tag;
        service = this.owner;
        tag = this.tag;

        return service.service.getByTag(tag); } }
