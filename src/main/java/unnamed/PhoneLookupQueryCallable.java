/*
 * Loads callee id data for the values of the given map in chunks of at most 999. It returns the
 * data keyed by call creation time in milliseconds, mapped to each row's CalleeIdMessage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class PhoneLookupQueryCallable implements Callable {
    private final PhoneLookupDataSource dataSource;
    private final Map lookupKeys;

    public PhoneLookupQueryCallable(PhoneLookupDataSource phoneLookupDataSource, Map map) {
        this.dataSource = phoneLookupDataSource;
        this.lookupKeys = map;
    }

    @Override
    public final Object call() {
        PhoneLookupDataSource phoneLookupDataSource = this.dataSource;
        Map keyToIdMap = this.lookupKeys;
        CalleeIdDaoHolder calleeIdDaoHolder = phoneLookupDataSource.daoHolder;

        // The map's keys are not used; only its values are queried.
        List partitioned = Objects2.partition(new ArrayList<>(keyToIdMap.values()), 999);
        ImmutableListBuilder calleeIds = ImmutableList.builder();
        for (List batch : (List<List>) partitioned) {
            calleeIds.addAll(calleeIdDaoHolder.dao.getCalleeIdData(batch));
        }

        return (ImmutableMap) calleeIds.build().stream().collect(CollectorUtils.toMultimap(FirstFieldFunction.INSTANCE, SecondFieldFunction.INSTANCE));
    }
}
