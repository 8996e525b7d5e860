/*
 * Builds a status for each number the cache missed from three sources: the classifier's verdict,
 * the server spam table and the client spam table. Numbers are handled in batches from
 * Iterators.partition. Each batch gets its own country ISO, classifier results and two cursor
 * queries. The three results per number are combined with InAppSpamStatus.create, and notInList is
 * used for a number absent from either table. UncachedNumbersLookup submits this query, and its
 * map feeds both the cache write and CacheResultsMerger.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

/** Loads spam status for a specified list of normalized numbers. */
final class DatabaseStatusQuery implements Callable {
    private final SpamLookupDependencies dependencies;
    private final ImmutableSet numbers;

    public DatabaseStatusQuery(final SpamLookupDependencies dependencies, final ImmutableSet numbers) {
        this.dependencies = dependencies;
        this.numbers = numbers;
    }

    @Override
    public final Object call() {
        final SpamLookupDependencies dependencies = this.dependencies;
        final ImmutableSet numbers = this.numbers;
        final SpamDatabase databaseHelper = dependencies.databaseHelper;
        final Iterable batches = Iterators.partition(numbers);
        final ImmutableMapBuilder statusBuilder = ImmutableMap.builder();
        for (List batch : (Iterable<List>) batches) {
            final SpamNumberClassifier classifier = databaseHelper.spamListManager;
            EntryPoints.checkBackgroundThread();
            // The country ISO is read again for every batch, so all numbers in one batch are
            // classified against the same value.
            final String countryIso = CountryIsoUtil.getCurrentCountryIso(classifier.context);
            final ImmutableMapBuilder checkResultBuilder = new ImmutableMapBuilder();
            for (String number : (List<String>) batch) {
                // Every number in the batch gets a classifier entry, so checkResults.get in the
                // combining loop finds a value for each one.
                checkResultBuilder.put(number, classifier.classify(number, countryIso));
            }
            final ImmutableMap checkResults = checkResultBuilder.build();

            ImmutableMap globalStatuses;
            // Try-with-resources closes the cursor when the block ends, and a null resource is
            // simply not closed. This lets the null case be handled inside the block.
            try (Cursor globalCursor = databaseHelper.queryServerSpamTable(batch)) {
                // A null cursor is logged as severe and an empty one as info. Both leave the batch
                // with no server entries, so every number in it gets notInList from this table.
                if (globalCursor == null) {
                    final LogBuilder logApi = (LogBuilder) SpamDatabase.LOGGER.atSevere();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getGlobalSpamListStatus", 215,
                            "SpamDatabaseUtils.java");
                    logApi.q("null cursor returned");
                    globalStatuses = EmptyImmutableMap.INSTANCE;
                } else if (!globalCursor.moveToFirst()) {
                    final LogBuilder logApi = (LogBuilder) SpamDatabase.LOGGER.atInfo();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getGlobalSpamListStatus", 220,
                            "SpamDatabaseUtils.java");
                    logApi.q("empty cursor returned");
                    globalStatuses = EmptyImmutableMap.INSTANCE;
                } else {
                    final ImmutableMapBuilder globalBuilder = new ImmutableMapBuilder();
                    final int numberColumnIndex = globalCursor.getColumnIndexOrThrow("number");
                    final int createdColumnIndex = globalCursor.getColumnIndexOrThrow("created");
                    do {
                        final String number = globalCursor.getString(numberColumnIndex);
                        // A row whose created column is null fails this check instead of being
                        // skipped.
                        Checks.checkArgument(!globalCursor.isNull(createdColumnIndex));
                        // Any row found in the server table counts as spam, stamped with its
                        // created time. This table never yields a not-spam value.
                        globalBuilder.put(number, SpamListChecker.spam(globalCursor.getLong(createdColumnIndex)));
                    } while (globalCursor.moveToNext());
                    globalStatuses = globalBuilder.build();
                }
            }

            ImmutableMap userStatuses;
            // Null and empty cursors are handled as for the server query, but here each row's
            // spam_status decides the classification.
            try (Cursor userCursor = databaseHelper.queryClientSpamTable(batch)) {
                if (userCursor == null) {
                    final LogBuilder logApi = (LogBuilder) SpamDatabase.LOGGER.atSevere();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getUserSpamListStatus", 254,
                            "SpamDatabaseUtils.java");
                    logApi.q("null cursor returned");
                    userStatuses = EmptyImmutableMap.INSTANCE;
                } else if (!userCursor.moveToFirst()) {
                    final LogBuilder logApi = (LogBuilder) SpamDatabase.LOGGER.atInfo();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getUserSpamListStatus", 259,
                            "SpamDatabaseUtils.java");
                    logApi.q("empty cursor returned");
                    userStatuses = EmptyImmutableMap.INSTANCE;
                } else {
                    final ImmutableMapBuilder userBuilder = new ImmutableMapBuilder();
                    final int numberColumnIndex = userCursor.getColumnIndexOrThrow("number");
                    final int statusColumnIndex = userCursor.getColumnIndexOrThrow("spam_status");
                    final int createdColumnIndex = userCursor.getColumnIndexOrThrow("created");
                    do {
                        final String number = userCursor.getString(numberColumnIndex);
                        Checks.checkArgument(!userCursor.isNull(createdColumnIndex));
                        final long created = userCursor.getLong(createdColumnIndex);
                        final int spamStatus = userCursor.getInt(statusColumnIndex);
                        Classification classification;
                        // Status 0 maps to notSpam and status 1 to spam, both using the row's
                        // created time. For example, a row with status 1 created at 1700 becomes
                        // spam(1700).
                        if (spamStatus != 0) {
                            if (spamStatus != 1) {
                                final LogBuilder logApi = (LogBuilder) SpamDatabase.LOGGER.atSevere();
                                logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getUserSpamListStatus",
                                        285, "SpamDatabaseUtils.java");
                                logApi.log("Invalid user spam list status: %d", spamStatus);
                                // Inside a do-while, continue jumps to the moveToNext condition. A
                                // row with any other status is logged and dropped, and its number
                                // then falls back to notInList.
                                continue;
                            }
                            classification = SpamListChecker.spam(created);
                        } else {
                            classification = SpamListChecker.notSpam(created);
                        }
                        userBuilder.put(number, classification);
                    } while (userCursor.moveToNext());
                    userStatuses = userBuilder.build();
                }
            }

            // Looping over the batch rather than the cursor rows gives every requested number
            // exactly one entry, even when both tables miss it.
            for (String number : (List<String>) batch) {
                statusBuilder.put(number,
                        InAppSpamStatus.create((NumberClassification) checkResults.get(number),
                                (Classification) globalStatuses.getOrDefault(number, SpamListChecker.notInList()),
                                (Classification) userStatuses.getOrDefault(number, SpamListChecker.notInList())));
            }
        }
        return statusBuilder.build();
    }
}
