/*
 * Receives each spam list message from the server stream and applies it to server_spam_table. A
 * message is either a complete list (kind 3), which replaces the table, or a difference (kind 4),
 * whose first list is inserted and whose second list is deleted. Each path runs in one transaction
 * that commits only if the row changes and the saved version, isos and experiment id all succeed.
 * A message that cannot be applied clears succeeded, and b later passes that value to the
 * callback. A stream error reports false at once.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.List;

final class SpamListObserver implements StreamObserver {
    final SpamAsyncTaskUtil owner;
    final SpamSyncCallback callback;
    /**
     * Starts true and is only ever cleared. One failed message therefore makes the whole sync
     * report failure, even if later messages apply.
     */
    private boolean succeeded;
    public SpamListObserver(SpamAsyncTaskUtil spamAsyncTaskUtil, SpamSyncCallback spamSyncCallback) {
        this.owner = spamAsyncTaskUtil;
        this.callback = spamSyncCallback;
        this.succeeded = true;
    }

    /** Called when fetching the list fails. */
    @Override
    public final void a(Throwable error) {
        LogBuilder logApi = (LogBuilder) SpamAsyncTaskUtil.LOGGER.atSevere().withCause(error).withInjectedLogSite("com/android/dialer/spam/inapp/SpamAsyncTaskUtil$1", "onError", 256, "SpamAsyncTaskUtil.java");
        logApi.q("error while fetching list updates via gRPC");
        this.owner.eventLogger.logSecondaryEvent(CallEventType.SPAM_SYNC_GPRC_FAILED);
        this.succeeded = false;
        // The failure goes straight to the callback, which shuts down the channel and finishes the
        // job.
        this.callback.onSyncFinished(false);
    }

    /** Called when fetching the list has completed. */
    @Override
    public final void b() {
        ((LogBuilder) SpamAsyncTaskUtil.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/spam/inapp/SpamAsyncTaskUtil$1", "onCompleted", 267, "SpamAsyncTaskUtil.java")).log("gRPC blocked list fetching completed.");
        // Passes false if any earlier message failed to apply.
        this.callback.onSyncFinished(this.succeeded);
    }

    /** Called for each list update received from the server. */
    @Override
    public final void c(Object obj) {
        RangedEntries rangedEntries = (RangedEntries) obj;
        ((LogBuilder) SpamAsyncTaskUtil.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/spam/inapp/SpamAsyncTaskUtil$1", "onNext", 203, "SpamAsyncTaskUtil.java")).log("gRPC data received from server");
        // This message carries the blacklist version in start and the experiment id in end.
        long version = rangedEntries.start;
        long experimentId = rangedEntries.end;
        String[] countryIsos = (String[]) rangedEntries.entries.toArray(new String[0]);
        StringBuilder isoList = new StringBuilder();
        for (String iso : countryIsos) {
            isoList.append(iso);
            isoList.append(" ");
        }
        ((LogBuilder) SpamAsyncTaskUtil.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/spam/inapp/SpamAsyncTaskUtil$1", "onNext", 213, "SpamAsyncTaskUtil.java")).log("updated spam list for countryIso: %s blacklist version: %d", isoList, version);
        EntryValue detail = rangedEntries.detail;
        EntryValue entryValue = detail == null ? EntryValue.defaultInstance : detail;
        // A missing payload or a version of 0 or less is logged as an empty list. It returns
        // without clearing succeeded, so it does not fail the sync.
        if (rangedEntries.detail == null || version <= 0) {
            ((LogBuilder) SpamAsyncTaskUtil.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/spam/inapp/SpamAsyncTaskUtil$1", "onNext", 219, "SpamAsyncTaskUtil.java")).log("spam list from server was empty");
            this.owner.eventLogger.logSecondaryEvent(CallEventType.EMPTY_SPAM_LIST_RETURNED_FROM_SERVER);
            return;
        }
        // A complete list empties the table and refills it. For example, a table holding A and B
        // with a list of B and C ends up holding B and C.
        if (entryValue.kind == 3) {
            SpamDatabase spamDatabase = this.owner.spamManager;
            IdList completeSpamList = (IdList) entryValue.value;
            EntryPoints.checkBackgroundThread();
            SpamDatabaseHelper spamDatabaseHelper = spamDatabase.database;
            completeSpamList.getClass();
            SQLiteDatabase database = spamDatabaseHelper.getWritableDatabase();
            boolean updated = false;
            // The delete, the inserts and the preference save share one transaction. Unless
            // setTransactionSuccessful runs, endTransaction rolls back and the previous rows come
            // back.
            database.beginTransaction();
            try {
                database.execSQL("DELETE FROM server_spam_table");
                // Because of the short-circuit, the preferences are written only after every
                // insert has succeeded.
                if (SpamDatabaseHelper.bulkInsertNumbers(database, completeSpamList.ids) && SpamDatabaseHelper.saveGlobalBlacklist(spamDatabaseHelper.context, version, countryIsos, experimentId)) {
                    updated = true;
                }
                if (updated) {
                    database.setTransactionSuccessful();
                }
                // If the update failed, control skips the return and the kind 4 test, and reaches
                // the failure log at the end.
                database.endTransaction();
                if (updated) {
                    this.owner.eventLogger.logSecondaryEvent(CallEventType.SPAM_UPDATE_COMPLETE_LIST);
                    ((LogBuilder) SpamAsyncTaskUtil.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/spam/inapp/SpamAsyncTaskUtil$1", "onNext", 230, "SpamAsyncTaskUtil.java")).log("updated spam list with complete list to blacklist version: %d", version);
                    return;
                }
            } catch (Throwable error) {
                database.endTransaction();
                throw error;
            }
        }
        // A difference list adds first and removes second. For example, a table holding A and B,
        // with first holding C and second holding A, ends up holding B and C.
        if (entryValue.kind == 4) {
            SpamDatabase spamDatabase2 = this.owner.spamManager;
            PairMessage differenceSpamList = (PairMessage) entryValue.value;
            EntryPoints.checkBackgroundThread();
            SpamDatabaseHelper spamDatabaseHelper2 = spamDatabase2.database;
            differenceSpamList.getClass();
            SQLiteDatabase database2 = spamDatabaseHelper2.getWritableDatabase();
            boolean updated2 = false;
            database2.beginTransaction();
            try {
                // A number in first that is already in the table makes the insert fail, and the
                // whole message then counts as failed. Inserts run before deletes, so a number
                // listed in both lists ends up removed.
                if (SpamDatabaseHelper.bulkInsertNumbers(database2, differenceSpamList.first)) {
                    // remove the numbers that are no longer in the server list
                    List removedNumbers = differenceSpamList.second;
                    boolean removed = true;
                    // An empty removal list leaves removed true, so the update can still commit.
                    if (removedNumbers.size() != 0) {
                        new PhoneNumber();
                        Iterator iterator = removedNumbers.iterator();
                        while (iterator.hasNext()) {
                            int deleted = database2.delete("server_spam_table", "number = ?",
                                    new String[]{(String) iterator.next()});
                            // A number that is not in the table deletes 0 rows and still counts as
                            // removed.
                            if (deleted < 0) {
                                removed = false;
                                break;
                            }
                        }
                        if (removed) {
                            ((LogBuilder) SpamDatabaseHelper.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/spam/inapp/SpamDatabaseHelper", "bulkDeleteNumbersFromServerTable", 181, "SpamDatabaseHelper.java")).log("removed %d numbers from the server spam list.", removedNumbers.size());
                        }
                    } else {
                        ((LogBuilder) SpamDatabaseHelper.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/spam/inapp/SpamDatabaseHelper", "bulkDeleteNumbersFromServerTable", 167, "SpamDatabaseHelper.java")).log("no numbers removed from the spam list.");
                    }
                    // The version, isos and experiment id are saved only after all inserts and
                    // deletes have succeeded.
                    if (removed && SpamDatabaseHelper.saveGlobalBlacklist(spamDatabaseHelper2.context, version, countryIsos, experimentId)) {
                        updated2 = true;
                    }
                }
                if (updated2) {
                    database2.setTransactionSuccessful();
                }
                database2.endTransaction();
                if (updated2) {
                    this.owner.eventLogger.logSecondaryEvent(CallEventType.SPAM_UPDATE_DIFFERENCE_LIST);
                    ((LogBuilder) SpamAsyncTaskUtil.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/spam/inapp/SpamAsyncTaskUtil$1", "onNext", 242, "SpamAsyncTaskUtil.java")).log("updated spam list with difference list to blacklist version: %d", version);
                    return;
                }
            } catch (Throwable error2) {
                database2.endTransaction();
                throw error2;
            }
        }
        ((LogBuilder) SpamAsyncTaskUtil.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/spam/inapp/SpamAsyncTaskUtil$1", "onNext", 247, "SpamAsyncTaskUtil.java")).log("could not update spam list to blacklist version: %d", version);
        this.owner.eventLogger.logSecondaryEvent(CallEventType.SPAM_SYNC_FAILED_TO_UPDATE_TO_BLACKLIST_VERSION);
        this.succeeded = false;
    }
}
