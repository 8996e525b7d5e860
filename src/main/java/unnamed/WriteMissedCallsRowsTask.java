/*
 * Saves the given coalesced rows under the missed-calls key that ReadMissedCallsRowsTask loads
 * from, passing MetricEvents.saveMissedCalls as the metric event; call returns null as there is no
 * result.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Writes the rows in the database for missed calls. */
    final class WriteMissedCallsRowsTask implements Callable {
        private final CoalescedRowsDao dao;
        private final RealtimeRowList rows;

        public WriteMissedCallsRowsTask(CoalescedRowsDao coalescedRowsDao, RealtimeRowList coalescedRows) {
            this.dao = coalescedRowsDao;
            this.rows = coalescedRows;
        }

        @Override
        public final Object call() {
            this.dao.save(this.rows, "coalesced_rows_for_missed_calls", MetricEvents.saveMissedCalls);
            return null;
        }
    }
