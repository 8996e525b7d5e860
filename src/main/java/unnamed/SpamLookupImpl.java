/*
 * Answers spam lookups and files spam and not-spam reports. lookupBatch and checkSpamStatus return
 * futures built by SpamStatusLoader's cache-then-database pipeline. checkSpamStatusSync reads
 * SpamListCache and then the database on the calling thread, and caches what it finds. Every
 * report method goes through sendSpamReport or sendNotSpamReport. These build a SpamNumberRecord,
 * submit it on the reporter's scheduler, clear SpamListCache and start a call log refresh, so the
 * next lookup recomputes statuses instead of serving stale ones.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.telecom.Call;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

public final class SpamLookupImpl implements BlockedNumbersHelper {
    public final Context context;
    public final ListeningExecutorService backgroundExecutor;
    public final SpamLookupDependencies dependencies;
    public final BindingProvider eventLoggerProvider;
    private final SpamDatabase databaseHelper;
    public final SpamAsyncTaskUtil spamReporter;

    public SpamLookupImpl(final Context context, final ListeningExecutorService backgroundExecutor, final SpamLookupDependencies dependencies, final BindingProvider eventLoggerProvider, final SpamDatabase databaseHelper, final SpamAsyncTaskUtil spamReporter) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.dependencies = dependencies;
        this.eventLoggerProvider = eventLoggerProvider;
        this.databaseHelper = databaseHelper;
        this.spamReporter = spamReporter;
    }

    /**
     * Reports the number as spam.
     */
    private final void sendSpamReport(final String number, final String countryIso, final int category, final int listType, final ContactSource2 contactSource2, final SourceType sourceType) {
        // Builds the record field by field, pairing each write with its bit in bitField0. A null
        // number is stored as the empty string.
        final MessageBuilder instance = SpamNumberRecord.DEFAULT_INSTANCE.n();
        final String normalize = StringUtil.nullToEmpty(number);
        if (instance.c) {
            instance.l();
            instance.c = false;
        }
        final SpamNumberRecord spamNumberRecord = (SpamNumberRecord) instance.b;
        normalize.getClass();
        spamNumberRecord.bitField0 |= 0x8;
        spamNumberRecord.number = normalize;
        // The category passes through toCategoryNumber and is stored one lower, and listType is
        // also stored minus one. For example, reportSpamFromNotification passes list type 6, so
        // the record holds 5.
        final int categoryNumber = SpamListChecker.toCategoryNumber(category);
        if (instance.c) {
            instance.l();
            instance.c = false;
        }
        final SpamNumberRecord spamNumberRecord2 = (SpamNumberRecord) instance.b;
        spamNumberRecord2.category = categoryNumber - 1;
        spamNumberRecord2.bitField0 |= 0x20;
        spamNumberRecord2.listType = listType - 1;
        spamNumberRecord2.bitField0 |= 0x1000;
        spamNumberRecord2.contactSourceNumber = contactSource2.number;
        spamNumberRecord2.bitField0 |= 0x4000;
        spamNumberRecord2.sourceTypeNumber = sourceType.number;
        spamNumberRecord2.bitField0 |= 0x8000;
        "dialer".getClass();
        spamNumberRecord2.bitField0 |= 0x1;
        spamNumberRecord2.clientName = "dialer";
        final SpamReportType spam = SpamReportType.SPAM;
        if (instance.c) {
            instance.l();
            instance.c = false;
        }
        final SpamNumberRecord spamNumberRecord3 = (SpamNumberRecord) instance.b;
        spamNumberRecord3.reportType = spam.number;
        spamNumberRecord3.bitField0 |= 0x4;
        final SpamNumberRecord spamNumberRecord4 = (SpamNumberRecord) instance.build();
        final SpamAsyncTaskUtil reporter = this.spamReporter;
        // Submission does not block this method. A failure is only logged under the given message
        // and never reaches the caller.
        FutureErrors.logOnFailure(FutureTransforms.submit(new FormattedSpamReportCallable(reporter, spamNumberRecord4, countryIso), reporter.scheduler), "Failed to report spam number");
        // Clearing the cache after queuing the report makes later lookups rebuild statuses from
        // the database instead of returning entries cached before the report.
        SpamListCache.clear();
        ((AnnotatedCallLogRefreshStarterImpl) this.eventLoggerProvider.a()).refreshWithoutDirtyCheck();
    }

    /**
     * Mirrors sendSpamReport step for step; only the NOT_SPAM report type and the submitted
     * FormattedSpamUpdateCallable differ. A change to the record layout must be made in both
     * methods.
     */
    private final void sendNotSpamReport(final String number, final String countryIso, final int category, final int listType, final ContactSource2 contactSource2, final SourceType sourceType) {
        final MessageBuilder instance = SpamNumberRecord.DEFAULT_INSTANCE.n();
        final String normalize = StringUtil.nullToEmpty(number);
        if (instance.c) {
            instance.l();
            instance.c = false;
        }
        final SpamNumberRecord spamNumberRecord = (SpamNumberRecord) instance.b;
        normalize.getClass();
        spamNumberRecord.bitField0 |= 0x8;
        spamNumberRecord.number = normalize;
        final int categoryNumber = SpamListChecker.toCategoryNumber(category);
        if (instance.c) {
            instance.l();
            instance.c = false;
        }
        final SpamNumberRecord spamNumberRecord2 = (SpamNumberRecord) instance.b;
        spamNumberRecord2.category = categoryNumber - 1;
        spamNumberRecord2.bitField0 |= 0x20;
        spamNumberRecord2.listType = listType - 1;
        spamNumberRecord2.bitField0 |= 0x1000;
        spamNumberRecord2.contactSourceNumber = contactSource2.number;
        spamNumberRecord2.bitField0 |= 0x4000;
        spamNumberRecord2.sourceTypeNumber = sourceType.number;
        spamNumberRecord2.bitField0 |= 0x8000;
        "dialer".getClass();
        spamNumberRecord2.bitField0 |= 0x1;
        spamNumberRecord2.clientName = "dialer";
        final SpamReportType not_SPAM = SpamReportType.NOT_SPAM;
        if (instance.c) {
            instance.l();
            instance.c = false;
        }
        final SpamNumberRecord spamNumberRecord3 = (SpamNumberRecord) instance.b;
        spamNumberRecord3.reportType = not_SPAM.number;
        spamNumberRecord3.bitField0 |= 0x4;
        final SpamNumberRecord spamNumberRecord4 = (SpamNumberRecord) instance.build();
        final SpamAsyncTaskUtil reporter = this.spamReporter;
        FutureErrors.logOnFailure(FutureTransforms.submit(new FormattedSpamUpdateCallable(reporter, spamNumberRecord4, countryIso), reporter.scheduler), "Failed to report as not a spam number");
        SpamListCache.clear();
        ((AnnotatedCallLogRefreshStarterImpl) this.eventLoggerProvider.a()).refreshWithoutDirtyCheck();
    }

    /**
     * First indexes the input set into buckets keyed by number strings. SpamStatusLoader then
     * resolves a status per key and hands it to every member of that key's bucket. The
     * continuation runs on the background executor.
     */
    @Override
    public final ListenableFuture lookupBatch(final ImmutableSet set) {
        final SpamLookupDependencies dependencies = this.dependencies;
        return FutureTransforms.transformAsync(((NumberIndexRepository) dependencies.eventLoggerProvider.a()).buildIndex(set), new SpamStatusLoader(dependencies), dependencies.backgroundExecutor);
    }

    /**
     * An empty number gets the default status without the cache being read or written. Otherwise a
     * cache hit is returned as is, and only a miss reaches the database.
     */
    @Override
    public final SpamStatus checkSpamStatusSync(final String number, final String countryIso, final String unused) {
        if (TextUtils.isEmpty(number)) {
            return InAppSpamStatus.createDefault();
        }
        final InAppSpamStatus value = SpamListCache.get(number);
        if (value != null) {
            return value;
        }
        final SpamDatabase databaseHelper = this.databaseHelper;
        // The check comes after the cache lookup, so a cache hit returns before it runs.
        EntryPoints.checkBackgroundThread();
        InAppSpamStatus status;
        if (number == null) {
            status = InAppSpamStatus.createDefault();
        } else {
            // If E.164 formatting yields null or an empty string, the raw number is used for the
            // queries instead. An input that cannot be formatted is therefore looked up unchanged.
            String normalizedNumber = PhoneNumberUtils.formatNumberToE164(number, countryIso);
            if (true == TextUtils.isEmpty(normalizedNumber)) {
                normalizedNumber = number;
            }
            final NumberClassification checkResult = databaseHelper.spamListManager.classify(normalizedNumber, countryIso);

            Classification globalStatus;
            // Unlike the batch query, this reads only the first server row. Any row means spam at
            // its created time, and a null or empty cursor means notInList.
            try (Cursor globalCursor = databaseHelper.queryServerSpamTable(ImmutableSet.of(normalizedNumber))) {
                if (globalCursor == null) {
                    final LogBuilder logApi = (LogBuilder) SpamDatabase.LOGGER.atSevere();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils",
                            "getGlobalSpamListStatusForNormalizedNumber", 118, "SpamDatabaseUtils.java");
                    logApi.q("null cursor returned");
                    globalStatus = SpamListChecker.notInList();
                } else if (!globalCursor.moveToFirst()) {
                    globalStatus = SpamListChecker.notInList();
                } else {
                    final int columnIndexOrThrow = globalCursor.getColumnIndexOrThrow("created");
                    Checks.checkArgument(!globalCursor.isNull(columnIndexOrThrow));
                    globalStatus = SpamListChecker.spam(globalCursor.getLong(columnIndexOrThrow));
                }
            }

            Classification userStatus;
            try (Cursor userCursor = databaseHelper.queryClientSpamTable(ImmutableSet.of(normalizedNumber))) {
                if (userCursor == null) {
                    final LogBuilder logApi = (LogBuilder) SpamDatabase.LOGGER.atSevere();
                    logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils",
                            "getUserSpamListStatusForNormalizedNumber", 136, "SpamDatabaseUtils.java");
                    logApi.q("null cursor returned");
                    userStatus = SpamListChecker.notInList();
                } else if (!userCursor.moveToFirst()) {
                    userStatus = SpamListChecker.notInList();
                } else {
                    final int columnIndexOrThrow2 = userCursor.getColumnIndexOrThrow("spam_status");
                    final int columnIndexOrThrow3 = userCursor.getColumnIndexOrThrow("created");
                    final int int1 = userCursor.getInt(columnIndexOrThrow2);
                    Checks.checkArgument(!userCursor.isNull(columnIndexOrThrow3));
                    final long long1 = userCursor.getLong(columnIndexOrThrow3);
                    final int spamStatus = userCursor.getInt(columnIndexOrThrow2);
                    // Only the first client row is read. A value of 0 gives notSpam and 1 gives
                    // spam; any other value is logged and becomes notInList rather than moving on
                    // to another row.
                    if (spamStatus == 0) {
                        userStatus = SpamListChecker.notSpam(long1);
                    } else if (spamStatus == 1) {
                        userStatus = SpamListChecker.spam(long1);
                    } else {
                        final LogBuilder logApi = (LogBuilder) SpamDatabase.LOGGER.atSevere();
                        logApi.X("com/android/dialer/spam/inapp/SpamDatabaseUtils",
                                "getUserSpamListStatusForNormalizedNumber", 158, "SpamDatabaseUtils.java");
                        logApi.log("Invalid user spam list status from DB: %d", int1);
                        userStatus = SpamListChecker.notInList();
                    }
                }
            }
            status = InAppSpamStatus.create(checkResult, globalStatus, userStatus);
        }
        // The status is cached under the raw number, not the normalized one. The next call with
        // the same input string therefore hits the cache at the top of this method.
        SpamListCache.put(number, status);
        return status;
    }

    /**
     * Resolves the call's number on the background executor, then runs the single-number batch
     * lookup. The direct executor runs CallSpamStatusFunction on whichever thread completes the
     * first future.
     */
    @Override
    public final ListenableFuture checkSpamStatus(final Call.Details details) {
        final String number = CallUtils.getNumber(details);
        return FutureTransforms.transformAsync(this.backgroundExecutor.submit(Callables.wrapCallable(new NumberLookupCallable2(this, number))), new CallSpamStatusFunction(this), DirectExecutor.INSTANCE);
    }

    /**
     * @param number Raw number
     * @param countryIso ISO
     */
    @Override
    public final void reportSpamFromNotification(final String number, final String countryIso) {
        // Uses category 1, list type 6 and unknown contact and source types. Unlike
        // reportSpamCall, it does not call reportSamePrefixCall.
        this.sendSpamReport(number, countryIso, 1, 6, ContactSource2.UNKNOWN_LOOKUP_RESULT_TYPE, SourceType.UNKNOWN_SOURCE_TYPE);
    }

    /**
     * Rejects a null sourceType before anything else runs. It then calls reportSamePrefixCall with
     * true before the report is built.
     */
    @Override
    public final void reportSpamCall(final String number, final String countryIso, final int category, final int listType, final SourceType sourceType) {
        Checks.checkNotNull(sourceType);
        CallLogSpamUtils.reportSamePrefixCall(this.context, number, true);
        this.sendSpamReport(number, countryIso, category, listType, ContactSource2.UNKNOWN_LOOKUP_RESULT_TYPE, sourceType);
    }

    @Override
    public final void reportNotSpamCall(final String number, final String countryIso, final int category, final int listType, final SourceType sourceType) {
        // Follows the same order as reportSpamCall, passing false to reportSamePrefixCall and then
        // building a not-spam report.
        CallLogSpamUtils.reportSamePrefixCall(this.context, number, false);
        this.sendNotSpamReport(number, countryIso, category, listType, ContactSource2.UNKNOWN_LOOKUP_RESULT_TYPE, sourceType);
    }

    @Override
    public final ListenableFuture logReport(final MessageBuilder builder) {
        // Always throws. Reports from this class go through the send methods instead.
        throw new UnsupportedOperationException("Call this from CompositeSpam.java");
    }

    /**
     * @param number Raw number
     * @param countryIso ISO
     */
    @Override
    public final void reportNotSpamLookup(final String number, final String countryIso, final ContactSource2 contactSource2) {
        // Lookup-based reports use category 1 and list type 3, stored as 2 after the minus-one
        // offset, together with the given contact source.
        this.sendNotSpamReport(number, countryIso, 1, 3, contactSource2, SourceType.UNKNOWN_SOURCE_TYPE);
    }

    /**
     * @param number Raw number
     * @param countryIso ISO
     */
    @Override
    public final void reportSpamLookup(final String number, final String countryIso, final ContactSource2 contactSource2) {
        // Unlike reportNotSpamLookup, this rejects a null contact source before the record is
        // built.
        Checks.checkNotNull(contactSource2);
        this.sendSpamReport(number, countryIso, 1, 3, contactSource2, SourceType.UNKNOWN_SOURCE_TYPE);
    }
}
