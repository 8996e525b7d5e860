/*
 * Holds what the inserter needs to save calling-network data for a call. It also builds two lazy
 * async values bound to a CallingNetworksLookup taken from a newly created graph.
 */
package unnamed;

public final class CallingNetworksDataController {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/callingnetworks/impl/CallingNetworksDataController");
    /**
     * Field initializers run before the constructor body, so the inserter is created while the
     * other fields are still null. That works only because CallingNetworksInserter just stores the
     * reference and reads the fields later, in insert().
     */
    public final CallDataInserter inserter = new CallingNetworksInserter(this);
    public final BindingProvider sourceProvider;
    public final CallingNetworksImpl networkHelper;
    public final ListeningExecutorService executor;
    public final AnnotatedCallLogRefreshStarterImpl callLogs;
    public final LazyAsyncValue creationTimes;
    public final LazyAsyncValue phoneAccountHandles;

    public CallingNetworksDataController(BindingProvider sourceProvider, CallingNetworksImpl networkHelper,
                                         BindingProvider graphFactoryProvider, ListeningExecutorService executor,
                                         AnnotatedCallLogRefreshStarterImpl callLogs) {
        this.sourceProvider = sourceProvider;
        this.networkHelper = networkHelper;
        this.executor = executor;
        this.callLogs = callLogs;
        CallingNetworksLookup lookup = (CallingNetworksLookup) ComponentLocator.get(((InCallGraphFactory) graphFactoryProvider.a()).createGraph(), CallingNetworksLookup.class);
        // The method references bind lookup now but call nothing here; each method runs only when
        // its lazy value is asked for.
        this.creationTimes = new LazyAsyncValue(lookup::loadSenary, executor);
        this.phoneAccountHandles = new LazyAsyncValue(lookup::getPhoneAccountHandle, executor);
    }
}
