/*
 * Answers whether the lookup history provider holds any row modified after the last processed
 * timestamp saved in preferences, which defaults to 0.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.concurrent.Callable;

final class PhoneLookupTimestampCallable implements Callable {
    private final PhoneLookupDataSource dataSource;

    public PhoneLookupTimestampCallable(PhoneLookupDataSource phoneLookupDataSource) {
        this.dataSource = phoneLookupDataSource;
    }

    @Override
    public final Object call() {
        PhoneLookupDataSource phoneLookupDataSource = this.dataSource;
        SharedPreferences sharedPreferences = (SharedPreferences) phoneLookupDataSource.preferencesSupplier.get();
        long j = sharedPreferences.getLong("phoneLookupDataSourceLastTimestampProcessed", 0L);

        // Descending order with LIMIT 1 fetches at most the newest such row. Example: with 500
        // saved and rows at 400 and 600, the 600 row returns, so the result is true.
        Cursor cursor = phoneLookupDataSource.context.getContentResolver()
                .query(PhoneLookupHistory.HISTORY_URI, new String[]{"last_modified"}, "last_modified > ?", new String[]{Long.toString(j)},
                        "last_modified DESC LIMIT 1");

        boolean moveToFirst;
        try {
            if (cursor == null) {
                LogBuilder logBuilder = (LogBuilder) PhoneLookupDataSource.LOGGER.atWarning();
                logBuilder.withInjectedLogSite("com/android/dialer/calllog/datasources/phonelookup/PhoneLookupDataSource",
                        "", 164, "PhoneLookupDataSource.java");
                logBuilder.log("null cursor");
                // A null cursor is logged and reported as no new rows.
                return false;
            }
            moveToFirst = cursor.moveToFirst();
        } catch (Throwable throwable) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        cursor.close();
        return moveToFirst;
    }
}
