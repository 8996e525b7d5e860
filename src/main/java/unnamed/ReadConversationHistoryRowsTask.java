/*
 * Loads the coalesced rows stored under the conversation-history key that
 * WriteConversationHistoryRowsTask saves to, passing MetricEvents.loadConversationHistoryAllCalls
 * as the metric event; call returns what load returns.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Reads the rows from the database for conversation history. */
    final class ReadConversationHistoryRowsTask implements Callable {
        private final CoalescedRowsDao dao;

        public ReadConversationHistoryRowsTask(CoalescedRowsDao coalescedRowsDao) {
            this.dao = coalescedRowsDao;
        }

        @Override
        public final Object call() {
            return this.dao.load("coalesced_rows_for_conversation_history_all_calls", MetricEvents.loadConversationHistoryAllCalls);
        }
    }
