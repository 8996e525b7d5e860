package unnamed;

final class FetchByItemsCallable2
    implements sqb {

    private final RetryingReadService owner;
    private final Iterable items;

    public FetchByItemsCallable2(
        RetryingReadService owner,
        Iterable items) {

        this.owner = owner;
        this.items = items; }

    /**
     * owner.service is read when a() runs, so each call issues a fresh getByItems request.
     */
    @Override
    public final sss
    a() {
        RetryingReadService service;
        Iterable items;
        service = this.owner;
        items = this.items;

        return service.service.getByItems(items); } }
