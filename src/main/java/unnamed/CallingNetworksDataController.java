package unnamed;

public final class CallingNetworksDataController {
    public static final Logger5 LOGGER = Logger5.g("com/android/dialer/callingnetworks/impl/CallingNetworksDataController");
    public final CallDataInserter inserter = new CallingNetworksInserter(this);
    public final Provider2 sourceProvider;
    public final CallingNetworksImpl networkHelper;
    public final ListeningExecutor2 executor;
    public final AnnotatedCallLogRefreshStarterImpl callLogs;
    public final qyk creationTimes;
    public final qyk phoneAccountHandles;

    public CallingNetworksDataController(Provider2 sourceProvider, CallingNetworksImpl networkHelper,
                                         Provider2 graphFactoryProvider, ListeningExecutor2 executor,
                                         AnnotatedCallLogRefreshStarterImpl callLogs) {
        this.sourceProvider = sourceProvider;
        this.networkHelper = networkHelper;
        this.executor = executor;
        this.callLogs = callLogs;
        CallingNetworksLookup lookup = (CallingNetworksLookup) txc.a(((InCallGraphFactory) graphFactoryProvider.a()).createGraph(), CallingNetworksLookup.class);
        this.creationTimes = new qyk(lookup::loadSenary, executor);
        this.phoneAccountHandles = new qyk(lookup::getPhoneAccountHandle, executor);
    }
}
