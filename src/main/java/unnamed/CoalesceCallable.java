/*
 * Reads the annotated call log newest first, skipping call type 4, and folds its rows into groups,
 * returning one RealtimeRow per group inside a RealtimeRowList. For each cursor row, a key built
 * from the parsed number looks up earlier CallLogRowBinder entries through an index map. The first
 * binder whose call type, number, optional lookup fields and verification state match takes the
 * row; if none matches, a new binder is created and filled from that row. Every row then updates
 * its binder's counters and flags. Once the cursor is used up, a second pass writes the derived
 * fields into each binder's builder and appends the built rows in creation order, which is the
 * order of each group's newest call. The metric timer is stopped on every exit, and the cursor is
 * closed on both the success and the failure path.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Callable that runs one full grouping pass over the call log each time call() is invoked. It
 * keeps no state between calls apart from the shared context.
 */
public final class CoalesceCallable implements Callable {
    /**
     * Shared context that supplies the Android context used for the query, the metrics timer and
     * the database handed to each new binder.
     */
    private final ConversationHistoryCoalescerContext coalescer;

    public CoalesceCallable(ConversationHistoryCoalescerContext coalescer) {
        this.coalescer = coalescer;
    }

    @Override
    public final Object call() {
        ConversationHistoryCoalescerContext conversationHistoryCoalescerContext = this.coalescer;
        ConversationHistoryCoalescerContext.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/calllog/coalescer/ConversationHistoryCoalescer", "coalesceInternal", 122, "ConversationHistoryCoalescer.java").log("coalesceInternal");
        EntryPoints.checkBackgroundThread();
        VoicemailSelectionBuilder column = VoicemailSelection.builder();
        // The selection keeps every row whose call_type differs from 4; its arguments are passed
        // through unchanged to the query below.
        column.and(VoicemailSelection.column("call_type").compare("!=", 4));
        VoicemailSelection selection = column.build();
        // The timer starts before the query and is stopped in the outer finally, so it also stops
        // on the early null-cursor return and when an exception is thrown.
        conversationHistoryCoalescerContext.metrics.startTimer(MetricEvents.coalesceForAllCallsInConversationHistory);
        try {
            // Sorting by timestamp DESC means the row that creates a binder is its group's newest
            // call. Later rows of the group only feed counters and bindRow, and the pass over the
            // binders keeps this newest-first order.
            Cursor cursor = conversationHistoryCoalescerContext.context.getContentResolver().query(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, null, selection.selection, selection.selectionArgs, "timestamp DESC");
            RealtimeRowList listProto;
            try {
                if (cursor == null) {
                    ConversationHistoryCoalescerContext.LOGGER.atWarning().withInjectedLogSite("com/android/dialer/calllog/coalescer/ConversationHistoryCoalescer", "coalesceInternal", 144, "ConversationHistoryCoalescer.java").log("null cursor");
                    // Returning here never reaches the close at the end of the method, but there
                    // is no cursor to close on this path.
                    return RealtimeRowList.DEFAULT_INSTANCE;
                }
                // An empty cursor gives the default list; the cursor is still closed after the try
                // block.
                if (!cursor.moveToFirst()) {
                    listProto = RealtimeRowList.DEFAULT_INSTANCE;
                } else {
                    // Binders in creation order; an index into this list is what the key map
                    // stores, and it also becomes each row's count field in the second pass.
                    ArrayList arrayList = new ArrayList();
                    // Maps a number key to the indices of every binder created under that key,
                    // oldest first, so candidates are tried in creation order.
                    ArrayMap arrayMap = new ArrayMap();
                    int numberColumn = cursor.getColumnIndexOrThrow("number");
                    int callTypeColumn = cursor.getColumnIndexOrThrow("call_type");
                    int numberAttributesColumn = cursor.getColumnIndexOrThrow("number_attributes");
                    do {
                        int callType = cursor.getInt(callTypeColumn);
                        PhoneLookupRecord numberAttributes;
                        try {
                            byte[] blob = cursor.getBlob(numberAttributesColumn);
                            // A parse failure here becomes an AssertionError, which the outer
                            // catch turns into a cursor close followed by a rethrow.
                            numberAttributes = (PhoneLookupRecord) Codec.parseFrom(PhoneLookupRecord.DEFAULT_INSTANCE, blob, ExtensionRegistryHolder.getInstance());
                        } catch (ProtoParseException e) {
                            throw new AssertionError("Unable to parse NumberAttributes bytes");
                        }
                        // Rows of call type 6 whose number attributes carry the flag are skipped.
                        if (callType == 6 && numberAttributes.isVoicemail) {
                            // The row has to be advanced by hand here, because continue in a
                            // do-while jumps straight to the isAfterLast check and skips the
                            // moveToNext at the bottom of the loop.
                            cursor.moveToNext();
                            continue;
                        }
                        ProtoMessage number;
                        try {
                            byte[] blob = cursor.getBlob(numberColumn);
                            // A null number blob is treated as the default message, so such rows
                            // still get a key and a binder.
                            if (blob != null) {
                                number = (ProtoMessage) Codec.parseFrom(ProtoMessage.DEFAULT_INSTANCE, blob, ExtensionRegistryHolder.getInstance());
                            } else {
                                number = ProtoMessage.DEFAULT_INSTANCE;
                            }
                        } catch (ProtoParseException e) {
                            throw new AssertionError("Unable to parse DialerPhoneNumber bytes");
                        }
                        String key = ContactLookupBuilder.buildKey(number);
                        // The fresh list from getOrDefault is stored in the map only when a new
                        // binder is created under a non-empty key. As a result, rows with an empty
                        // key never find candidates, and each one becomes its own group.
                        List defaultValue = (List) arrayMap.getOrDefault(key, new ArrayList());
                        Iterator it = defaultValue.iterator();
                        CallLogRowBinder callLogRowBinder = null;
                        // Look for an existing row this call can be merged into.
                        while (it.hasNext()) {
                            CallLogRowBinder candidate = (CallLogRowBinder) arrayList.get((Integer) it.next());
                            // Compares the candidate's callType field, which was filled from the
                            // presentation column when that binder was created, with the same
                            // column of the current row; any mismatch rules the candidate out.
                            if (((RealtimeRow) candidate.annotatedCallBuilder.instance).callType != cursor.getInt(candidate.presentationColumn)) {
                                continue;
                            }
                            // A candidate whose key was never set is compared as the default
                            // number message.
                            ProtoMessage candidateNumber = ((RealtimeRow) candidate.annotatedCallBuilder.instance).key;
                            if (candidateNumber == null) {
                                candidateNumber = ProtoMessage.DEFAULT_INSTANCE;
                            }
                            ProtoMessage rowNumber;
                            try {
                                byte[] blob = cursor.getBlob(candidate.numberColumn);
                                // A row whose number blob is null is never merged into an existing
                                // candidate, even if it shares that candidate's key.
                                if (blob == null) {
                                    continue;
                                }
                                rowNumber = (ProtoMessage) Codec.parseFrom(ProtoMessage.DEFAULT_INSTANCE, blob, ExtensionRegistryHolder.getInstance());
                            } catch (ProtoParseException e) {
                                throw new AssertionError("Unable to parse DialerPhoneNumber bytes");
                            }
                            // Equality is decided by the binder's shared defaultMessage comparer,
                            // not by the key string, so two rows whose keys are equal can still
                            // end up in separate groups.
                            if (!CallLogRowBinder.defaultMessage.areEqual(candidateNumber, rowNumber)) {
                                continue;
                            }
                            // These extra checks apply only when this boolean in the candidate's
                            // database is true; when it is false or absent, display name and photo
                            // URI play no part in merging.
                            if (candidate.database.getBoolean("enable_calleeid_in_phonelookupdatasource", false)) {
                                try {
                                    byte[] blob = cursor.getBlob(candidate.numberAttributesColumn);
                                    if (blob == null) {
                                        // Bit 8192 is the one set when the candidate's
                                        // lookupRecord is assigned during first-row filling. A row
                                        // with no attributes blob therefore merges only with a
                                        // candidate that never got that bit.
                                        if ((((RealtimeRow) candidate.annotatedCallBuilder.instance).presence & 8192) != 0) {
                                            continue;
                                        }
                                    } else {
                                        PhoneLookupRecord rowAttributes = (PhoneLookupRecord) Codec.parseFrom(PhoneLookupRecord.DEFAULT_INSTANCE, blob, ExtensionRegistryHolder.getInstance());
                                        PhoneLookupRecord candidateAttributes = ((RealtimeRow) candidate.annotatedCallBuilder.instance).lookupRecord;
                                        if (candidateAttributes == null) {
                                            candidateAttributes = PhoneLookupRecord.DEFAULT_INSTANCE;
                                        }
                                        // Display name and photo URI must both match the
                                        // candidate's stored lookup record; a candidate without a
                                        // record is compared against the default record's values.
                                        if (!rowAttributes.displayName.equals(candidateAttributes.displayName)) {
                                            continue;
                                        }
                                        PhoneLookupRecord candidateAttributes2 = ((RealtimeRow) candidate.annotatedCallBuilder.instance).lookupRecord;
                                        if (candidateAttributes2 == null) {
                                            candidateAttributes2 = PhoneLookupRecord.DEFAULT_INSTANCE;
                                        }
                                        if (!rowAttributes.photoUri.equals(candidateAttributes2.photoUri)) {
                                            continue;
                                        }
                                    }
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Unable to parse number attributes bytes");
                                }
                            }
                            CallVerificationProto candidateVerification = ((RealtimeRow) candidate.annotatedCallBuilder.instance).geoLocation;
                            if (candidateVerification == null) {
                                candidateVerification = CallVerificationProto.DEFAULT_INSTANCE;
                            }
                            // Only a verification message whose flags value is exactly 4 counts as
                            // verified here; a missing message counts as not verified.
                            boolean candidateVerified = candidateVerification.flags == 4;
                            boolean rowVerified;
                            // A NULL verification column counts as not verified, so a candidate
                            // with flags 4 will never take that row.
                            if (!cursor.isNull(candidate.callVerificationDetailsColumn)) {
                                CallVerificationProto rowVerification;
                                try {
                                    byte[] blob = cursor.getBlob(candidate.callVerificationDetailsColumn);
                                    rowVerification = (CallVerificationProto) Codec.parseFrom(CallVerificationProto.DEFAULT_INSTANCE, blob, ExtensionRegistryHolder.getInstance());
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Unable to parse CallVerificationDetails bytes");
                                }
                                rowVerified = rowVerification.flags == 4;
                            } else {
                                rowVerified = false;
                            }
                            // Verification status must agree on both sides; the first candidate
                            // that passes every check wins, and the rest are not examined.
                            if (candidateVerified == rowVerified) {
                                callLogRowBinder = candidate;
                                break;
                            }
                        }
                        if (callLogRowBinder == null) {
                            // A new binder is appended at index size-1; that index is registered
                            // under the key only when the key is non-empty, so rows with an empty
                            // key are never reused as candidates.
                            callLogRowBinder = new CallLogRowBinder(conversationHistoryCoalescerContext.database, cursor);
                            arrayList.add(callLogRowBinder);
                            if (!key.isEmpty()) {
                                defaultValue.add(Integer.valueOf(arrayList.size() - 1));
                                arrayMap.put(key, defaultValue);
                            }
                        }
                        // callType is read again through the binder's own column index; every
                        // counter below uses this value rather than the one read before the skip
                        // check.
                        callType = cursor.getInt(callLogRowBinder.callTypeColumn);
                        long duration = cursor.getLong(callLogRowBinder.durationColumn);
                        boolean answered;
                        // Only call types 1 and 2 with a positive duration count as answered. For
                        // example, type 2 with duration 0 gives false, and type 1 with duration 45
                        // gives true.
                        if (callType == 1 || callType == 2) {
                            answered = duration > 0L;
                        } else {
                            answered = false;
                        }
                        // While isLive stays set, each row of type 3 or 5, or each answered row,
                        // leaves it set; any other row clears it for good. pendingCount counts
                        // answered rows seen in that span, lastTimestamp receives the duration of
                        // the latest such row, and position records the call type of the last row
                        // processed while the flag was set.
                        if (callLogRowBinder.isLive) {
                            if (callType != 3 && callType != 5 && !answered) {
                                callLogRowBinder.isLive = false;
                            }
                            if (answered) {
                                callLogRowBinder.pendingCount++;
                                callLogRowBinder.lastTimestamp = duration;
                            }
                            callLogRowBinder.position = callType;
                        }
                        // isRead becomes true once any row in the group is answered, and nothing
                        // below clears it.
                        if (answered) {
                            callLogRowBinder.isRead = true;
                        }
                        boolean read = cursor.getInt(callLogRowBinder.isReadColumn) == 1;
                        // write marks a row whose type is 3 and whose read column is not 1.
                        boolean write = callType == 3 && !read;
                        // While isEnabled holds, an unread type-3 row sets isDirty, and any row of
                        // a type other than 1 or 2 clears isEnabled. Together with the next block,
                        // state counts the first run of back-to-back unread type-3 rows that
                        // follows only type-1 or type-2 rows.
                        if (callLogRowBinder.isEnabled) {
                            if (write) {
                                callLogRowBinder.isDirty = true;
                            }
                            if (callType != 1 && callType != 2) {
                                callLogRowBinder.isEnabled = false;
                            }
                        }
                        // Worked trace, assuming isEnabled starts set and state starts at 0, with
                        // rows 2, 3 unread, 3 unread, 3 read: the second row sets isDirty and
                        // clears isEnabled, the second and third rows raise state to 2, and the
                        // read row clears isDirty, so state ends at 2.
                        if (callLogRowBinder.isDirty) {
                            if (write) {
                                callLogRowBinder.state++;
                            } else {
                                callLogRowBinder.isDirty = false;
                            }
                        }
                        // Only the first type-3 row sets these two flags; isVoicemail then records
                        // whether that row was unread and picks, in the second pass, whether
                        // retries or attempts becomes the priority.
                        if (!callLogRowBinder.isSpam && callType == 3) {
                            callLogRowBinder.isSpam = true;
                            callLogRowBinder.isVoicemail = !read;
                        }
                        // retries counts every unread type-3 row in the group, whether or not the
                        // rows are adjacent.
                        if (write) {
                            callLogRowBinder.retries++;
                        }
                        // While isSynced holds, each type-3 row adds one to attempts, and any
                        // other type clears the flag. Since first-row filling sets attempts to 1
                        // and isSynced to true for a type-3 newest row, attempts ends as the
                        // length of the group's leading run of type-3 rows.
                        if (callLogRowBinder.isSynced) {
                            if (callType == 3) {
                                callLogRowBinder.attempts++;
                            } else {
                                callLogRowBinder.isSynced = false;
                            }
                        }
                        // An empty id list marks a binder that has not yet bound a row, so the
                        // else branch fills the builder from the newest row before binding it.
                        // Merged rows only call bindRow.
                        if (!Collections.unmodifiableList(((DataSourceIdList) callLogRowBinder.callLogBuilder.instance).ids).isEmpty()) {
                            callLogRowBinder.bindRow(cursor);
                        } else {
                            // First call of this row: fill in the row's details from the cursor.
                            if (callType == 3) {
                                // This runs after the isSynced block above, so a newest row of
                                // type 3 is counted here exactly once, and later type-3 rows
                                // continue the count.
                                callLogRowBinder.attempts = 1;
                                callLogRowBinder.isSynced = true;
                            }
                            MessageBuilder host = callLogRowBinder.annotatedCallBuilder;
                            long id = cursor.getInt(callLogRowBinder.idColumn);
                            // Each write to the builder's instance is preceded by this check: once
                            // isBuilt is set, copyOnWrite runs and the flag is cleared before any
                            // field is touched. Every write also ORs the field's own bit into
                            // presence.
                            if (host.isBuilt) {
                                host.copyOnWrite();
                                host.isBuilt = false;
                            }
                            RealtimeRow realtimeRow = (RealtimeRow) host.instance;
                            realtimeRow.presence |= 1;
                            // startMillis receives the id column value, which is read with getInt
                            // and widened to long.
                            realtimeRow.startMillis = id;
                            long timestamp = cursor.getLong(callLogRowBinder.timestampColumn);
                            if (host.isBuilt) {
                                host.copyOnWrite();
                                host.isBuilt = false;
                            }
                            realtimeRow = (RealtimeRow) host.instance;
                            realtimeRow.presence |= 2;
                            realtimeRow.endMillis = timestamp;
                            int presentation = cursor.getInt(callLogRowBinder.presentationColumn);
                            if (host.isBuilt) {
                                host.copyOnWrite();
                                host.isBuilt = false;
                            }
                            realtimeRow = (RealtimeRow) host.instance;
                            realtimeRow.presence |= 32;
                            // This presentation value is what line-up checks against later rows
                            // compare to decide whether a row can merge.
                            realtimeRow.callType = presentation;
                            realtimeRow.presence |= 64;
                            realtimeRow.isRead = read;
                            boolean isNew = cursor.getInt(callLogRowBinder.isNewColumn) == 1;
                            if (host.isBuilt) {
                                host.copyOnWrite();
                                host.isBuilt = false;
                            }
                            realtimeRow = (RealtimeRow) host.instance;
                            realtimeRow.presence |= 128;
                            realtimeRow.isNew = isNew;
                            boolean isDeleted = cursor.getInt(callLogRowBinder.isVoicemailCallColumn) == 1;
                            if (host.isBuilt) {
                                host.copyOnWrite();
                                host.isBuilt = false;
                            }
                            realtimeRow = (RealtimeRow) host.instance;
                            realtimeRow.presence |= 16384;
                            realtimeRow.isDeleted = isDeleted;
                            realtimeRow.presence |= 4096;
                            // durationSecs receives the call type read through the binder's
                            // column, not a duration.
                            realtimeRow.durationSecs = callType;
                            long callTimestamp = cursor.getLong(callLogRowBinder.timestampColumn);
                            // Gives 2 for zero days apart, 3 for one day and 4 otherwise; the
                            // stored state is one less, so 1, 2 or 3. For example, a call two days
                            // back is stored as 3.
                            int days = FormatUtils.daysBetween(System.currentTimeMillis(), callTimestamp);
                            int dateGroup;
                            if (days != 0) {
                                dateGroup = days != 1 ? 4 : 3;
                            } else {
                                dateGroup = 2;
                            }
                            if (host.isBuilt) {
                                host.copyOnWrite();
                                host.isBuilt = false;
                            }
                            realtimeRow = (RealtimeRow) host.instance;
                            realtimeRow.state = dateGroup - 1;
                            realtimeRow.presence |= 131072;
                            int features = cursor.getInt(callLogRowBinder.featuresColumn);
                            if (host.isBuilt) {
                                host.copyOnWrite();
                                host.isBuilt = false;
                            }
                            realtimeRow = (RealtimeRow) host.instance;
                            realtimeRow.presence |= 2048;
                            realtimeRow.numberType = features;
                            realtimeRow.presence |= Integer.MIN_VALUE;
                            // rowId receives the call duration read earlier for this row.
                            realtimeRow.rowId = duration;
                            try {
                                byte[] blob = cursor.getBlob(callLogRowBinder.numberColumn);
                                // The number is parsed again from the binder's own column; a null
                                // blob stores the default message, which still sets presence bit
                                // 4.
                                ProtoMessage rowNumber = blob != null ? (ProtoMessage) Codec.parseFrom(ProtoMessage.DEFAULT_INSTANCE, blob, ExtensionRegistryHolder.getInstance()) : ProtoMessage.DEFAULT_INSTANCE;
                                if (host.isBuilt) {
                                    host.copyOnWrite();
                                    host.isBuilt = false;
                                }
                                RealtimeRow realtimeRow3 = (RealtimeRow) host.instance;
                                rowNumber.getClass();
                                realtimeRow3.key = rowNumber;
                                realtimeRow3.presence |= 4;
                            } catch (ProtoParseException e) {
                                throw new AssertionError("Unable to parse DialerPhoneNumber bytes");
                            }
                            String rawNumber = cursor.getString(callLogRowBinder.rawNumberColumn);
                            // The string fields below are stored only when non-empty, so a null or
                            // empty column leaves both the field and its presence bit unset.
                            if (!TextUtils.isEmpty(rawNumber)) {
                                if (host.isBuilt) {
                                    host.copyOnWrite();
                                    host.isBuilt = false;
                                }
                                realtimeRow = (RealtimeRow) host.instance;
                                rawNumber.getClass();
                                realtimeRow.presence |= 8;
                                realtimeRow.name = rawNumber;
                            }
                            String formattedNumber = cursor.getString(callLogRowBinder.formattedNumberColumn);
                            if (!TextUtils.isEmpty(formattedNumber)) {
                                if (host.isBuilt) {
                                    host.copyOnWrite();
                                    host.isBuilt = false;
                                }
                                realtimeRow = (RealtimeRow) host.instance;
                                formattedNumber.getClass();
                                realtimeRow.presence |= 16;
                                realtimeRow.formattedNumber = formattedNumber;
                            }
                            String countryIso = cursor.getString(callLogRowBinder.geocodedLocationColumn);
                            if (!TextUtils.isEmpty(countryIso)) {
                                if (host.isBuilt) {
                                    host.copyOnWrite();
                                    host.isBuilt = false;
                                }
                                realtimeRow = (RealtimeRow) host.instance;
                                countryIso.getClass();
                                realtimeRow.presence |= 256;
                                realtimeRow.countryIso = countryIso;
                            }
                            String accountName = cursor.getString(callLogRowBinder.phoneAccountComponentNameColumn);
                            if (!TextUtils.isEmpty(accountName)) {
                                if (host.isBuilt) {
                                    host.copyOnWrite();
                                    host.isBuilt = false;
                                }
                                realtimeRow = (RealtimeRow) host.instance;
                                accountName.getClass();
                                realtimeRow.presence |= 512;
                                realtimeRow.accountName = accountName;
                            }
                            String accountType = cursor.getString(callLogRowBinder.phoneAccountIdColumn);
                            if (!TextUtils.isEmpty(accountType)) {
                                if (host.isBuilt) {
                                    host.copyOnWrite();
                                    host.isBuilt = false;
                                }
                                realtimeRow = (RealtimeRow) host.instance;
                                accountType.getClass();
                                realtimeRow.presence |= 1024;
                                realtimeRow.accountType = accountType;
                            }
                            try {
                                byte[] blob = cursor.getBlob(callLogRowBinder.numberAttributesColumn);
                                // Unlike the optional blobs further down, this blob is parsed
                                // without a null check, and a successful parse always sets bit
                                // 8192, the bit that candidate matching tests when the attributes
                                // blob is missing.
                                PhoneLookupRecord lookupRecord = (PhoneLookupRecord) Codec.parseFrom(PhoneLookupRecord.DEFAULT_INSTANCE, blob, ExtensionRegistryHolder.getInstance());
                                if (host.isBuilt) {
                                    host.copyOnWrite();
                                    host.isBuilt = false;
                                }
                                RealtimeRow realtimeRow3 = (RealtimeRow) host.instance;
                                lookupRecord.getClass();
                                realtimeRow3.lookupRecord = lookupRecord;
                                realtimeRow3.presence |= 8192;
                            } catch (ProtoParseException e) {
                                throw new AssertionError("Unable to parse NumberAttributes bytes");
                            }
                            String normalizedNumber = cursor.getString(callLogRowBinder.voicemailCallTagColumn);
                            if (!TextUtils.isEmpty(normalizedNumber)) {
                                if (host.isBuilt) {
                                    host.copyOnWrite();
                                    host.isBuilt = false;
                                }
                                realtimeRow = (RealtimeRow) host.instance;
                                normalizedNumber.getClass();
                                realtimeRow.presence |= 32768;
                                realtimeRow.normalizedNumber = normalizedNumber;
                            }
                            // Each optional blob is parsed only when its column is non-null and
                            // sets its own presence bit; a parse failure aborts the whole pass
                            // with an AssertionError.
                            if (cursor.getBlob(callLogRowBinder.spamStatusColumn) != null) {
                                try {
                                    SpamStatusRecord persistableSpamStatus = (SpamStatusRecord) Codec.parseFrom(SpamStatusRecord.DEFAULT_INSTANCE, cursor.getBlob(callLogRowBinder.spamStatusColumn), ExtensionRegistryHolder.getInstance());
                                    if (host.isBuilt) {
                                        host.copyOnWrite();
                                        host.isBuilt = false;
                                    }
                                    realtimeRow = (RealtimeRow) host.instance;
                                    persistableSpamStatus.getClass();
                                    realtimeRow.spamStatus = persistableSpamStatus;
                                    realtimeRow.presence |= 262144;
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Unable to parse PersistableSpamStatus bytes");
                                }
                            }
                            if (cursor.getBlob(callLogRowBinder.calleeIdColumn) != null) {
                                try {
                                    CalleeIdMessage calleeIdMessage = (CalleeIdMessage) Codec.parseFrom(CalleeIdMessage.DEFAULT_INSTANCE, cursor.getBlob(callLogRowBinder.calleeIdColumn), ExtensionRegistryHolder.getInstance());
                                    if (host.isBuilt) {
                                        host.copyOnWrite();
                                        host.isBuilt = false;
                                    }
                                    realtimeRow = (RealtimeRow) host.instance;
                                    calleeIdMessage.getClass();
                                    realtimeRow.source = calleeIdMessage;
                                    realtimeRow.presence |= 2097152;
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Unable to parse CalleeId bytes");
                                }
                            }
                            if (cursor.getBlob(callLogRowBinder.atlasCallDetailsColumn) != null) {
                                try {
                                    CallExtras2 callExtras2 = (CallExtras2) Codec.parseFrom(CallExtras2.DEFAULT_INSTANCE, cursor.getBlob(callLogRowBinder.atlasCallDetailsColumn), ExtensionRegistryHolder.getInstance());
                                    if (host.isBuilt) {
                                        host.copyOnWrite();
                                        host.isBuilt = false;
                                    }
                                    realtimeRow = (RealtimeRow) host.instance;
                                    callExtras2.getClass();
                                    realtimeRow.phoneNumber = callExtras2;
                                    realtimeRow.presence |= 33554432;
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Unable to parse AtlasSummary bytes");
                                }
                            }
                            if (cursor.getBlob(callLogRowBinder.callScreenDetailsColumn) != null) {
                                try {
                                    ContactInfo contactInfo = (ContactInfo) Codec.parseFrom(ContactInfo.DEFAULT_INSTANCE, cursor.getBlob(callLogRowBinder.callScreenDetailsColumn), ExtensionRegistryHolder.getInstance());
                                    if (host.isBuilt) {
                                        host.copyOnWrite();
                                        host.isBuilt = false;
                                    }
                                    realtimeRow = (RealtimeRow) host.instance;
                                    contactInfo.getClass();
                                    realtimeRow.info = contactInfo;
                                    realtimeRow.presence |= 67108864;
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Unable to parse CallScreenDetails bytes");
                                }
                            }
                            if (cursor.getBlob(callLogRowBinder.callRecordingDetailsColumn) != null) {
                                try {
                                    RecordingDetails recordingDetails = (RecordingDetails) Codec.parseFrom(RecordingDetails.DEFAULT_INSTANCE, cursor.getBlob(callLogRowBinder.callRecordingDetailsColumn), ExtensionRegistryHolder.getInstance());
                                    if (host.isBuilt) {
                                        host.copyOnWrite();
                                        host.isBuilt = false;
                                    }
                                    realtimeRow = (RealtimeRow) host.instance;
                                    recordingDetails.getClass();
                                    realtimeRow.recordingDetails = recordingDetails;
                                    realtimeRow.presence |= 134217728;
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Unable to parse CallRecordingDetails bytes");
                                }
                            }
                            if (cursor.getBlob(callLogRowBinder.callVerificationDetailsColumn) != null) {
                                try {
                                    CallVerificationProto callVerificationProto = (CallVerificationProto) Codec.parseFrom(CallVerificationProto.DEFAULT_INSTANCE, cursor.getBlob(callLogRowBinder.callVerificationDetailsColumn), ExtensionRegistryHolder.getInstance());
                                    if (host.isBuilt) {
                                        host.copyOnWrite();
                                        host.isBuilt = false;
                                    }
                                    realtimeRow = (RealtimeRow) host.instance;
                                    callVerificationProto.getClass();
                                    realtimeRow.geoLocation = callVerificationProto;
                                    realtimeRow.presence |= 268435456;
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Unable to parse CallVerificationDetails bytes");
                                }
                            }
                            if (cursor.getBlob(callLogRowBinder.callingNetworksAttributesColumn) != null) {
                                try {
                                    NetworkTypeList networkTypeList = (NetworkTypeList) Codec.parseFrom(NetworkTypeList.DEFAULT_INSTANCE, cursor.getBlob(callLogRowBinder.callingNetworksAttributesColumn), ExtensionRegistryHolder.getInstance());
                                    if (host.isBuilt) {
                                        host.copyOnWrite();
                                        host.isBuilt = false;
                                    }
                                    realtimeRow = (RealtimeRow) host.instance;
                                    networkTypeList.getClass();
                                    realtimeRow.carrierInfo = networkTypeList;
                                    realtimeRow.presence |= 536870912;
                                } catch (ProtoParseException e) {
                                    throw new AssertionError("Unable to parse CallingNetworksAttributes bytes");
                                }
                            }
                            // bindRow runs only after the builder has been filled, so the newest
                            // row's fields are in place before it is bound.
                            callLogRowBinder.bindRow(cursor);
                        }
                        // Advancing here and testing isAfterLast at the foot of the loop covers
                        // every row exactly once, since moveToFirst has already placed the cursor
                        // on the first row.
                        cursor.moveToNext();
                    } while (!cursor.isAfterLast());
                    MessageBuilder createBuilder = RealtimeRowList.DEFAULT_INSTANCE.newBuilder();
                    for (int i4 = 0; i4 < arrayList.size(); i4++) {
                        CallLogRowBinder callLogRowBinder2 = (CallLogRowBinder) arrayList.get(i4);
                        boolean pending;
                        // Pending needs isLive still set, fewer than two answered rows, and a last
                        // live row of type 3 or 5. For example, rows 3, then type 2 with duration
                        // 30, then 5 give pendingCount 1 and position 5, so pending is true.
                        if (callLogRowBinder2.isLive && callLogRowBinder2.pendingCount < 2) {
                            int position = callLogRowBinder2.position;
                            pending = position == 3 || position == 5;
                        } else {
                            pending = false;
                        }
                        // When the group's newest type-3 row was unread, priority counts every
                        // unread type-3 row; otherwise it is the leading run of type-3 rows held
                        // in attempts.
                        int priority = callLogRowBinder2.isVoicemail ? callLogRowBinder2.retries : callLogRowBinder2.attempts;
                        MessageBuilder host2 = callLogRowBinder2.annotatedCallBuilder;
                        int version = callLogRowBinder2.state;
                        if (host2.isBuilt) {
                            host2.copyOnWrite();
                            host2.isBuilt = false;
                        }
                        RealtimeRow realtimeRow7 = (RealtimeRow) host2.instance;
                        realtimeRow7.presence |= 524288;
                        realtimeRow7.version = version;
                        realtimeRow7.presence |= 16777216;
                        realtimeRow7.priority = priority;
                        // The id list is built from the binder's builder and stored whole; the
                        // same builder is built again further down for the size check.
                        DataSourceIdList dataSourceIdList = (DataSourceIdList) callLogRowBinder2.callLogBuilder.build();
                        if (host2.isBuilt) {
                            host2.copyOnWrite();
                            host2.isBuilt = false;
                        }
                        RealtimeRow realtimeRow9 = (RealtimeRow) host2.instance;
                        dataSourceIdList.getClass();
                        realtimeRow9.idList = dataSourceIdList;
                        realtimeRow9.presence |= 65536;
                        realtimeRow9.presence |= 1048576;
                        // count records the binder's position in the output list, starting at 0.
                        realtimeRow9.count = i4;
                        realtimeRow9.presence |= 4194304;
                        realtimeRow9.isPending = pending;
                        // TimeUnit.MINUTES.toSeconds(5) is 300, so a pending group is hidden when
                        // the duration kept in lastTimestamp is at most 300. For example, 30 gives
                        // true and 301 gives false.
                        boolean hidden = pending && callLogRowBinder2.lastTimestamp <= TimeUnit.MINUTES.toSeconds(5L);
                        if (host2.isBuilt) {
                            host2.copyOnWrite();
                            host2.isBuilt = false;
                        }
                        realtimeRow9 = (RealtimeRow) host2.instance;
                        realtimeRow9.presence |= 8388608;
                        realtimeRow9.isHidden = hidden;
                        // isVoicemail on the row is true only when some call in the group was
                        // answered and the built id list has fewer than four ids.
                        boolean voicemail = callLogRowBinder2.isRead && ((DataSourceIdList) callLogRowBinder2.callLogBuilder.build()).ids.size() < 4;
                        if (host2.isBuilt) {
                            host2.copyOnWrite();
                            host2.isBuilt = false;
                        }
                        realtimeRow9 = (RealtimeRow) host2.instance;
                        realtimeRow9.presence |= 1073741824;
                        realtimeRow9.isVoicemail = voicemail;
                        RealtimeRow builtRow = (RealtimeRow) host2.build();
                        // The state stored during first-row filling is mapped back to a date
                        // group; values 0 and 1 only trigger a warning, and the row is still
                        // added.
                        int dateGroup = InCallComponent3.dateGroupFor(builtRow.state);
                        if (dateGroup == 0 || dateGroup == 1) {
                            ConversationHistoryCoalescerContext.LOGGER.atWarning().withInjectedLogSite("com/android/dialer/calllog/coalescer/ConversationHistoryCoalescer$RowCombiner", "combine", 653, "ConversationHistoryCoalescer.java").log("built an invalid row for conversation history: date group unknown");
                        }
                        createBuilder.addRows(builtRow);
                    }
                    // Rows appear in binder creation order, so each group sits at the position of
                    // its newest call.
                    listProto = (RealtimeRowList) createBuilder.build();
                }
            } catch (Throwable e) {
                // Any throwable, including the AssertionErrors from parsing, closes the cursor
                // first; a failure during close is attached as suppressed so the original error is
                // the one rethrown.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable e1) {
                        ThrowableUtil.addSuppressed(e, e1);
                    }
                }
                throw e;
            }
            // Normal path close; the exception path closes in the catch instead, so the cursor is
            // closed exactly once either way.
            cursor.close();
            return listProto;
        } finally {
            // Runs after the cursor is closed on success, or after the rethrow on failure, so the
            // timed span includes the query, both passes and the close.
            conversationHistoryCoalescerContext.metrics.stopTimer(MetricEvents.coalesceForAllCallsInConversationHistory);
        }
    }
}
