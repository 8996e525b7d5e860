/*
 * Deletes callee id rows for the given ids through the DAO and logs the total number of rows
 * removed.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

final class PhoneLookupDeleteCallable implements Callable {
    private final PhoneLookupDataSource dataSource;
    private final IdList ids;

    public PhoneLookupDeleteCallable(PhoneLookupDataSource phoneLookupDataSource, IdList ids) {
        this.dataSource = phoneLookupDataSource;
        this.ids = ids;
    }

    @Override
    public final Object call() {
        PhoneLookupDataSource phoneLookupDataSource = this.dataSource;
        IdList ids = this.ids;
        CalleeIdDaoHolder calleeIdDaoHolder = phoneLookupDataSource.daoHolder;

        int i = 0;
        // Splits the ids into chunks of at most 999 and sums the count from each delete; for
        // example, 2500 ids run as 999, 999 and 502.
        for (List timestamps : (List<List>) Objects2.partition(ids.ids, 999)) {
            i += calleeIdDaoHolder.dao.delete(timestamps);
        }
        LogBuilder log = (LogBuilder) PhoneLookupDataSource.LOGGER.atInfo();
        log.withInjectedLogSite(
                "com/android/dialer/calllog/datasources/phonelookup/PhoneLookupDataSource", "", 846,
                "PhoneLookupDataSource.java"
        );
        log.log("deleted %d rows", i);
        return null;
    }
}
