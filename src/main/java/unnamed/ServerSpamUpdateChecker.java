/*
 * Runs the selection created > sinceMillis against server_spam_table and reports whether any row
 * matched. Only the row count is used; the cursor's contents are never read.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Returns true if the server spam table has entries created after the given time, and false otherwise.
 */
public final class ServerSpamUpdateChecker implements Callable {
    private final SpamLookupDependencies dependencies;
    private final long sinceMillis;

    public ServerSpamUpdateChecker(SpamLookupDependencies dependencies, long sinceMillis) {
        this.dependencies = dependencies;
        this.sinceMillis = sinceMillis;
    }

    @Override
    public final Object call() {
        final SpamDatabase databaseHelper = this.dependencies.databaseHelper;
        final VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
        // With sinceMillis 1000 and rows created at 900 and 1500, one row matches and the result
        // is true. A row created exactly at 1000 does not match.
        selectionBuilder.and(VoicemailSelection.column("created").compare(">", this.sinceMillis));
        final VoicemailSelection selection = selectionBuilder.build();
        boolean updated = false;
        try (Cursor cursor = databaseHelper.database.query("server_spam_table", selection.selection, selection.selectionArgs)) {
            // A null cursor is logged and leaves updated false, so a failed query reads as no new
            // data rather than as an error.
            if (cursor == null) {
                final LogBuilder logApi = (LogBuilder) SpamDatabase.LOGGER.atSevere();
                logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "dataUpdatedInServerTable", 312,
                        "SpamDatabaseUtils.java");
                logApi.q("null cursor returned");
            } else if (cursor.getCount() > 0) {
                updated = true;
            }
        }
        return updated;
    }
}
