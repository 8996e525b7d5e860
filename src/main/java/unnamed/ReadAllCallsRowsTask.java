/*
 * Loads the coalesced rows stored under the all-calls key, the same key WriteAllCallsRowsTask
 * saves to, passing MetricEvents.loadAllCalls as the metric event.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Reads rows from the database for all calls. */
    public final class ReadAllCallsRowsTask implements Callable {
        private final CoalescedRowsDao dao;

        public ReadAllCallsRowsTask(CoalescedRowsDao coalescedRowsDao) {
            this.dao = coalescedRowsDao;
        }

        @Override
        public final Object call() {
            return this.dao.load("coalesced_rows_for_all_calls", MetricEvents.loadAllCalls);
        }
    }
