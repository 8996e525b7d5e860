/*
 * Loads the coalesced rows stored under the missed-calls key that WriteMissedCallsRowsTask saves
 * to, passing MetricEvents.loadMissedCalls as the metric event.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Reads rows from the database for missed calls. */
    public final class ReadMissedCallsRowsTask implements Callable {
        private final CoalescedRowsDao dao;

        public ReadMissedCallsRowsTask(CoalescedRowsDao coalescedRowsDao) {
            this.dao = coalescedRowsDao;
        }

        @Override
        public final Object call() {
            return this.dao.load("coalesced_rows_for_missed_calls", MetricEvents.loadMissedCalls);
        }
    }
