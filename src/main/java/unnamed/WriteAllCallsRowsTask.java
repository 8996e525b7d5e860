/*
 * Saves the given coalesced rows under the all-calls key that ReadAllCallsRowsTask loads from,
 * passing MetricEvents.saveAllCalls as the metric event; call returns null as there is no result.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Writes all the rows in the database for all calls. */
    final class WriteAllCallsRowsTask implements Callable {
        private final CoalescedRowsDao dao;
        private final RealtimeRowList rows;

        public WriteAllCallsRowsTask(CoalescedRowsDao coalescedRowsDao, RealtimeRowList coalescedRows) {
            this.dao = coalescedRowsDao;
            this.rows = coalescedRows;
        }

        @Override
        public final Object call() {
            this.dao.save(this.rows, "coalesced_rows_for_all_calls", MetricEvents.saveAllCalls);
            return null;
        }
    }
