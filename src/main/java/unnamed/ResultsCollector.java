/*
 * Runs after every Boolean future in the list has finished and collects their values, in list
 * order, into an ImmutableList.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ResultsCollector implements Callable {
    private final ImmutableList lookups;

    public ResultsCollector(ImmutableList lookups) {
        this.lookups = lookups;
    }

    @Override
    public final Object call() {
        ImmutableCollection immutableList = this.lookups;
        Logger5 logger = VoicemailDataServiceImpl.logger;
        return (ImmutableList) immutableList.stream().map(BooleanFutureUnwrapper.instance).collect(CollectorUtils.LIST_COLLECTOR);
    }
}
