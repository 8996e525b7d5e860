/*
 * Async step that creates a new in-call graph, resolves its DisplayNameSource and returns that
 * source's display-name future. Its log line states that the full phone lookup and the call
 * verification info lookup have finished by the time it runs.
 */
package unnamed;

final class DisplayNameLookupCallable implements AsyncCallable {
    private final InCallGraphFactory graphFactory;

    public DisplayNameLookupCallable(InCallGraphFactory inCallGraphFactory) {
        this.graphFactory = inCallGraphFactory;
    }

    @Override
    public final ListenableFuture call() {
        InCallGraphFactory inCallGraphFactory = this.graphFactory;
        LogBuilder logApi = CallAnnouncerInternalProducerModule.logger.atInfo();
        LogBuilder logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$getDisplayNameAfterLookups$1", 198, "CallAnnouncerInternalProducerModule.java");
        logBuilder.q("full phone lookup and call verification info lookup finished");
        return ((DisplayNameSource) ComponentLocator.get(inCallGraphFactory.createGraph(), DisplayNameSource.class)).getDisplayName();
    }
}
