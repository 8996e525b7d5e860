/*
 * Tracks the combined row being built while a cursor of annotated call log rows is walked:
 * rowBuilder holds the row's fields, idListBuilder the ids and timestamps of the source rows
 * merged into it, and count the row's index. Column indices are resolved once in the constructor
 * against the cursor's columns. The coalescing task calls startRow before each row, fills
 * rowBuilder directly, calls addSourceRow for each merged source row, and calls buildRow to close
 * the row.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

/** Helper that combines sequences of source rows according to coalescing rules. */
    final class RowCombiner {
        /**
         * Static and shared by every combiner; the task uses its matches method to compare phone
         * numbers.
         */
        public static final ContactLookupBuilder contactLookupBuilder = new ContactLookupBuilder();
        public final int rawNumberColumn;
        private final int callMappingIdColumn;
        public final FlagReader flags;
        public final int idColumn;
        public final MessageBuilder rowBuilder = RealtimeRow.DEFAULT_INSTANCE.newBuilder();
        public final MessageBuilder idListBuilder = DataSourceIdList.DEFAULT_INSTANCE.newBuilder();
        /**
         * Starts at -1 so the first startRow makes it 0; each combined row thus gets its
         * zero-based position in the list.
         */
        private int count = -1;
        public final int timestampColumn;
        public final int numberColumn;
        public final int presentationColumn;
        public final int isReadColumn;
        public final int isNewColumn;
        public final int formattedNumberColumn;
        public final int geocodedLocationColumn;
        public final int phoneAccountComponentNameColumn;
        public final int phoneAccountIdColumn;
        public final int featuresColumn;
        public final int numberAttributesColumn;
        public final int isVoicemailCallColumn;
        public final int voicemailCallTagColumn;
        public final int callTypeColumn;
        public final int spamStatusColumn;
        public final int calleeIdColumn;
        public final int callingNetworksAttributesColumn;

        public RowCombiner(FlagReader flags, Cursor cursor) {
            this.flags = flags;
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
            // cursor lacking any of these columns fails here before any row is read.
            this.idColumn = cursor.getColumnIndexOrThrow("_id");
            this.timestampColumn = cursor.getColumnIndexOrThrow("timestamp");
            this.numberColumn = cursor.getColumnIndexOrThrow("number");
            this.rawNumberColumn = cursor.getColumnIndexOrThrow("raw_number");
            this.formattedNumberColumn = cursor.getColumnIndexOrThrow("formatted_number");
            this.presentationColumn = cursor.getColumnIndexOrThrow("presentation");
            this.isReadColumn = cursor.getColumnIndexOrThrow("is_read");
            this.isNewColumn = cursor.getColumnIndexOrThrow("new");
            this.geocodedLocationColumn = cursor.getColumnIndexOrThrow("geocoded_location");
            this.phoneAccountComponentNameColumn = cursor.getColumnIndexOrThrow("phone_account_component_name");
            this.phoneAccountIdColumn = cursor.getColumnIndexOrThrow("phone_account_id");
            this.featuresColumn = cursor.getColumnIndexOrThrow("features");
            this.numberAttributesColumn = cursor.getColumnIndexOrThrow("number_attributes");
            this.isVoicemailCallColumn = cursor.getColumnIndexOrThrow("is_voicemail_call");
            this.voicemailCallTagColumn = cursor.getColumnIndexOrThrow("voicemail_call_tag");
            this.callTypeColumn = cursor.getColumnIndexOrThrow("call_type");
            this.spamStatusColumn = cursor.getColumnIndexOrThrow("spam_status");
            this.calleeIdColumn = cursor.getColumnIndexOrThrow("callee_id");
            this.callMappingIdColumn = cursor.getColumnIndexOrThrow("call_mapping_id");
            this.callingNetworksAttributesColumn = cursor.getColumnIndexOrThrow("calling_networks_attributes");
        }

        /**
         * Must run before the first source row of each combined row; the task tests the id list
         * for emptiness to tell that a row has no source row yet.
         */
        final void startRow() {
            this.count++;
            // Both builders get new messages for the next combined row.
            MessageBuilder messageBuilder = this.rowBuilder;
            messageBuilder.message = (Codec) messageBuilder.message.dynamicMethod(4);
            MessageBuilder messageBuilder2 = this.idListBuilder;
            messageBuilder2.message = (Codec) messageBuilder2.message.dynamicMethod(4);
        }

        /**
         * Attaches the built id list and count, sets their presence bits and builds the row; the
         * row is returned even when its date group is 0 or 1, with only a warning logged.
         */
        final RealtimeRow buildRow() {
            MessageBuilder messageBuilder = this.rowBuilder;
            DataSourceIdList idList = (DataSourceIdList) this.idListBuilder.build();
            if (messageBuilder.built) {
                messageBuilder.copyOnWrite();
                messageBuilder.built = false;
            }
            RealtimeRow row = (RealtimeRow) messageBuilder.message;
            row.idList = idList;
            row.presence |= 65536;
            row.presence |= 1048576;
            row.count = this.count;
            RealtimeRow realtimeRow = (RealtimeRow) messageBuilder.build();
            int dateGroupFor = InCallComponent3.dateGroupFor(realtimeRow.state);
            if (dateGroupFor == 0 || dateGroupFor == 1) {
                LogBuilder logBuilder = (LogBuilder) CallHistoryCoalescer.logger.atWarning();
                logBuilder.withInjectedLogSite("com/android/dialer/calllog/coalescer/CallHistoryCoalescer$RowCombiner", "combine", 504, "CallHistoryCoalescer.java");
                logBuilder.log("built an invalid row for call history: date group unknown");
            }
            return realtimeRow;
        }

        /**
         * Each call adds one id and one timestamp, so ids and flags stay the same length and line
         * up by position; values only gets non-empty call_mapping_id entries, so its positions
         * need not match.
         */
        public final void addSourceRow(Cursor cursor) {
            this.idListBuilder.addIds(cursor.getInt(this.idColumn));
            String string = cursor.getString(this.callMappingIdColumn);
            if (!TextUtils.isEmpty(string)) {
                this.idListBuilder.addValues(string);
            }
            this.idListBuilder.addFlags(cursor.getLong(this.timestampColumn));
        }
    }
