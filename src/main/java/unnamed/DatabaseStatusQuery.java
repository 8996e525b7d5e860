package unnamed;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

/** Loads spam status for a specified list of normalized numbers. */
final class DatabaseStatusQuery implements Callable {
    private final SpamLookupDependencies dependencies;
    private final scu numbers;

    public DatabaseStatusQuery(final SpamLookupDependencies dependencies, final scu numbers) {
        this.dependencies = dependencies;
        this.numbers = numbers;
    }

    @Override
    public final Object call() {
        final SpamLookupDependencies dependencies = this.dependencies;
        final scu numbers = this.numbers;
        final SpamDatabase databaseHelper = dependencies.databaseHelper;
        // Each batch gets its own classify pass and its own server and client table queries.
        final Iterable batches = sdm.q(numbers);
        final scc statusBuilder = sce.e();
        for (List batch : (Iterable<List>) batches) {
            final SpamNumberClassifier classifier = databaseHelper.spamListManager;
            // Must not run on the main thread; checked once per batch.
            Checks.checkNotMainThread();
            // The country ISO is read once per batch and used for every number in it.
            final String countryIso = CountryCodes.getCountryIso(classifier.context);
            final scc checkResultBuilder = new scc();
            for (String number : (List<String>) batch) {
                checkResultBuilder.b(number, classifier.classify(number, countryIso));
            }
            final sce checkResults = checkResultBuilder.a();

            sce globalStatuses;
            // A null cursor and an empty cursor are both logged and yield no global statuses.
            // Every number in the batch then falls back to notInList below.
            try (Cursor globalCursor = databaseHelper.queryServerSpamTable(batch)) {
                if (globalCursor == null) {
                    final sgq logApi = (sgq) SpamDatabase.LOGGER.b();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getGlobalSpamListStatus", 215,
                            "SpamDatabaseUtils.java");
                    logApi.q("null cursor returned");
                    globalStatuses = sfe.a;
                } else if (!globalCursor.moveToFirst()) {
                    final sgq logApi = (sgq) SpamDatabase.LOGGER.d();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getGlobalSpamListStatus", 220,
                            "SpamDatabaseUtils.java");
                    logApi.q("empty cursor returned");
                    globalStatuses = sfe.a;
                } else {
                    final scc globalBuilder = new scc();
                    final int numberColumnIndex = globalCursor.getColumnIndexOrThrow("number");
                    final int createdColumnIndex = globalCursor.getColumnIndexOrThrow("created");
                    do {
                        final String number = globalCursor.getString(numberColumnIndex);
                        // A row without a created time fails this check instead of producing a
                        // status.
                        Checks.checkArgument(!globalCursor.isNull(createdColumnIndex));
                        // Any row in the server table means spam; only its created time is kept.
                        globalBuilder.b(number, SpamListChecker.spam(globalCursor.getLong(createdColumnIndex)));
                    } while (globalCursor.moveToNext());
                    globalStatuses = globalBuilder.a();
                }
            }

            sce userStatuses;
            try (Cursor userCursor = databaseHelper.queryClientSpamTable(batch)) {
                if (userCursor == null) {
                    final sgq logApi = (sgq) SpamDatabase.LOGGER.b();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getUserSpamListStatus", 254,
                            "SpamDatabaseUtils.java");
                    logApi.q("null cursor returned");
                    userStatuses = sfe.a;
                } else if (!userCursor.moveToFirst()) {
                    final sgq logApi = (sgq) SpamDatabase.LOGGER.d();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getUserSpamListStatus", 259,
                            "SpamDatabaseUtils.java");
                    logApi.q("empty cursor returned");
                    userStatuses = sfe.a;
                } else {
                    final scc userBuilder = new scc();
                    final int numberColumnIndex = userCursor.getColumnIndexOrThrow("number");
                    final int statusColumnIndex = userCursor.getColumnIndexOrThrow("spam_status");
                    final int createdColumnIndex = userCursor.getColumnIndexOrThrow("created");
                    do {
                        final String number = userCursor.getString(numberColumnIndex);
                        Checks.checkArgument(!userCursor.isNull(createdColumnIndex));
                        final long created = userCursor.getLong(createdColumnIndex);
                        final int spamStatus = userCursor.getInt(statusColumnIndex);
                        Classification classification;
                        // Status 0 maps to not spam and 1 to spam. Any other value is logged and
                        // the row is skipped.
                        if (spamStatus != 0) {
                            if (spamStatus != 1) {
                                final sgq logApi = (sgq) SpamDatabase.LOGGER.b();
                                logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "getUserSpamListStatus",
                                        285, "SpamDatabaseUtils.java");
                                logApi.z("Invalid user spam list status: %d", spamStatus);
                                // In a do-while, continue jumps to the moveToNext condition, so
                                // the loop still advances past the invalid row.
                                continue;
                            }
                            classification = SpamListChecker.spam(created);
                        } else {
                            classification = SpamListChecker.notSpam(created);
                        }
                        userBuilder.b(number, classification);
                    } while (userCursor.moveToNext());
                    userStatuses = userBuilder.a();
                }
            }

            // checkResults holds every number of the batch because it was built from the same
            // list. Numbers absent from either table default to notInList.
            for (String number : (List<String>) batch) {
                statusBuilder.b(number,
                        InAppSpamStatus.create((SpamCheckResult) checkResults.get(number),
                                (Classification) globalStatuses.getOrDefault(number, SpamListChecker.notInList()),
                                (Classification) userStatuses.getOrDefault(number, SpamListChecker.notInList())));
            }
        }
        return statusBuilder.a();
    }
}
