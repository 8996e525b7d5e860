/*
 * Saves the given coalesced rows under the conversation-history key that
 * ReadConversationHistoryRowsTask loads from, passing MetricEvents.saveConversationHistoryAllCalls
 * as the metric event; call returns null as there is no result.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Writes the rows in the database for conversation history. */
    final class WriteConversationHistoryRowsTask implements Callable {
        private final CoalescedRowsDao dao;
        private final RealtimeRowList rows;

        public WriteConversationHistoryRowsTask(CoalescedRowsDao coalescedRowsDao, RealtimeRowList coalescedRows) {
            this.dao = coalescedRowsDao;
            this.rows = coalescedRows;
        }

        @Override
        public final Object call() {
            this.dao.save(this.rows, "coalesced_rows_for_conversation_history_all_calls", MetricEvents.saveConversationHistoryAllCalls);
            return null;
        }
    }
