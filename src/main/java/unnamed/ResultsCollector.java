package unnamed;

import java.util.concurrent.Callable;

final class ResultsCollector implements Callable {
    private final scb lookups;

    public ResultsCollector(scb lookups) {
        this.lookups = lookups;
    }

    /**
     * One Boolean per element of lookups, in the same order, unwrapped through
     * BooleanFutureUnwrapper.
     */
    @Override
    public final Object call() {
        sbu immutableList = this.lookups;
        sgt logger = VoicemailDataServiceImpl.logger;
        return (scb) immutableList.stream().map(BooleanFutureUnwrapper.instance).collect(CollectorUtils.LIST_COLLECTOR);
    }
}
