package unnamed;

/**
 * Builds a new graph on each call and returns its display name result unchanged.
 */
final class DisplayNameLookupCallable implements sqb {
    private final InCallGraphFactory graphFactory;

    public DisplayNameLookupCallable(InCallGraphFactory inCallGraphFactory) {
        this.graphFactory = inCallGraphFactory;
    }

    @Override
    public final sss a() {
        InCallGraphFactory inCallGraphFactory = this.graphFactory;
        sgq logApi = CallAnnouncerInternalProducerModule.logger.d();
        sgq logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$getDisplayNameAfterLookups$1", 198, "CallAnnouncerInternalProducerModule.java");
        logBuilder.q("full phone lookup and call verification info lookup finished");
        // The graph is created here, after the logged lookups, not when the callable is built.
        return ((DisplayNameSource) txc.a(inCallGraphFactory.createGraph(), DisplayNameSource.class)).getDisplayName();
    }
}
