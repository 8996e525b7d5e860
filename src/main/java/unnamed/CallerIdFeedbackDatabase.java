/*
 * Stores caller ID feedback in one SQLite table keyed by normalized phone number, each row holding
 * the serialized AccountInfoMessage and its creation time. insertOrReplace writes one row and then
 * chains UpdateTimestampAfterDeleteFn on the shared executor, while findFeedbackInfo reads one row
 * by number. The clock, featureStore, preferences and executor fields are public and are read
 * directly by the deletion task, the phone lookup contributor and LookupTimestampReader.
 */
package unnamed;

import android.content.ContentValues;

public final class CallerIdFeedbackDatabase {
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/calleridfeedback/impl/database/CallerIdFeedbackDatabase");
    private static final Schema TABLE_SCHEMA;
    public final DatabaseTable table;
    public final Clock clock;
    public final ContactLookupRepository featureStore;
    public final ProtoStore preferences;
    public final ListeningExecutorService executor;

    static {
        SchemaBuilder schemaBuilder = Schema.newBuilder();
        // The primary key allows at most one row per normalized number; the time column is what
        // the retention task filters on.
        schemaBuilder.addStatement("CREATE TABLE caller_id_feedback (normalized_phone_number TEXT PRIMARY KEY, caller_id_feedback_info BLOB NOT NULL, feedback_creation_time_millis INTEGER NOT NULL)");
        TABLE_SCHEMA = schemaBuilder.build();
    }

    public CallerIdFeedbackDatabase(Database databaseProvider, Clock clock, ContactLookupRepository featureStore, ProtoStore preferences, ListeningExecutorService executor) {
        table = databaseProvider.getTable("caller_id_feedback", TABLE_SCHEMA);
        this.clock = clock;
        this.featureStore = featureStore;
        this.preferences = preferences;
        this.executor = executor;
    }

    public final ListenableFuture insertOrReplace(String normalizedPhoneNumber, AccountInfoMessage feedbackInfo, long creationTimeMillis) {
        // An empty number is rejected before any write: it is logged, and a future already
        // completed with null is returned.
        if (normalizedPhoneNumber.isEmpty()) {
            LogBuilder logBuilder = (LogBuilder)LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/calleridfeedback/impl/database/CallerIdFeedbackDatabase", "insertOrReplace", 174, "CallerIdFeedbackDatabase.java");
            logBuilder.log("Trying to enter an empty phone number in CallerIdFeedbackDatabase.");
            return ImmediateFuture.NULL;
        }
        ContentValues values = new ContentValues();
        values.put("normalized_phone_number", normalizedPhoneNumber);
        values.put("caller_id_feedback_info", feedbackInfo.toByteArray());
        values.put("feedback_creation_time_millis", Long.valueOf(creationTimeMillis));
        InsertCallerIdFeedbackFn insertFn = new InsertCallerIdFeedbackFn(values);
        // UpdateTimestampAfterDeleteFn is chained after the write future on the executor and
        // receives the same creation time that is stored in the row.
        AsyncFunction afterDeleteFn = new UpdateTimestampAfterDeleteFn(this, creationTimeMillis);
        return ChainedFuture.from(table.write(insertFn)).transformAsync(afterDeleteFn, executor);
    }

    public final ListenableFuture findFeedbackInfo(String normalizedPhoneNumber) {
        QueryBuilder queryBuilder = new QueryBuilder();
        // The number is bound as a parameter; the contributor's lookup unwraps the resulting
        // future's value as an Optional.
        queryBuilder.setSql("SELECT caller_id_feedback_info FROM caller_id_feedback WHERE normalized_phone_number = ?");
        queryBuilder.bindString(normalizedPhoneNumber);
        Query query = queryBuilder.build();
        ReadFeedbackByNumberFn readFn = new ReadFeedbackByNumberFn(query);
        return table.read(readFn);
    }
}
