/*
 * Runs one coalescing pass on a background thread: it queries the annotated call log with the
 * given selection, newest first, and folds runs of adjacent non-voicemail source rows into
 * RealtimeRow messages collected in a RealtimeRowList. A RowCombiner holds the row being built and
 * its id list. Each source row either joins that row, or causes the row to be built and a new one
 * started before the same source row is tried again. The coalescer's metrics timer brackets the
 * whole pass, the cursor is closed on every path that got one, and any failure reaches the caller
 * of call() unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

/** Task that coalesces the call log rows matching a selection, skipping voicemail calls. */
final class CallHistoryCoalesceTask implements Callable {
    /**
     * Supplies context, flags and metrics for the pass; coalesceWithSelection creates a new task
     * per request, so this task serves exactly one query.
     */
    private final CallHistoryCoalescer coalescer;
    /**
     * Used only as the metric event key handed to startTimer and stopTimer.
     */
    private final NetworkUrlSanitizer event;
    /**
     * Its selection string and selectionArgs go straight into the content resolver query as the
     * WHERE clause and its bound arguments.
     */
    private final VoicemailSelection selection;

    public CallHistoryCoalesceTask(
            CallHistoryCoalescer coalescer, NetworkUrlSanitizer event, VoicemailSelection selection) {
        this.coalescer = coalescer;
        this.event = event;
        this.selection = selection;
    }

    /**
     * Returns a RealtimeRowList that is empty when the query gives a null cursor, no rows, or only
     * voicemail calls.
     */
    @Override
    public final Object call() {
        try {
            CallHistoryCoalescer coalescer = this.coalescer;
            NetworkUrlSanitizer event = this.event;
            VoicemailSelection selection = this.selection;
            // Started before the query so the measured time includes it; the finally below stops
            // it on the null-cursor return, the normal return and any exception alike.
            coalescer.metrics.startTimer(event);
            try {
                // A null projection returns every column, which RowCombiner needs because it
                // resolves many columns by name and throws if one is absent; timestamp DESC puts
                // newest calls first, so each later source row is no newer than the row it is
                // compared with.
                Cursor cursor = coalescer.context.getContentResolver().query(AnnotatedCallLogContract.ANNOTATED_CALL_LOG_URI, null, selection.selection, selection.selectionArgs, "timestamp DESC");
                RealtimeRowList realtimeRowList;
                try {
                    // A null cursor is logged as a warning and yields the empty default list;
                    // there is nothing to close, and the finally still stops the timer.
                    if (cursor == null) {
                        LogBuilder logBuilder = (LogBuilder) CallHistoryCoalescer.logger.atWarning();
                        logBuilder.withInjectedLogSite("com/android/dialer/calllog/coalescer/CallHistoryCoalescer", "lambda$coalesceWithSelection$3", 186, "CallHistoryCoalescer.java");
                        logBuilder.log("null cursor");
                        return RealtimeRowList.DEFAULT_INSTANCE;
                    }
                    LogBuilder logBuilder = (LogBuilder) CallHistoryCoalescer.logger.atInfo();
                    logBuilder.withInjectedLogSite("com/android/dialer/calllog/coalescer/CallHistoryCoalescer", "coalesceInternal", 207, "CallHistoryCoalescer.java");
                    logBuilder.log("coalesceInternal");
                    EntryPoints.checkBackgroundThread();
                    // Collects finished combined rows in the order they are closed, which follows
                    // the query order.
                    MessageBuilder builder = RealtimeRowList.DEFAULT_INSTANCE.newBuilder();
                    Codec built;
                    // moveToFirst is false for an empty result, which leads to the else branch and
                    // an empty list.
                    if (cursor.moveToFirst()) {
                        // Skip the leading voicemail calls.
                        while (!cursor.isAfterLast() && CallHistoryCoalescer.isVoicemailCall(cursor)) {
                            cursor.moveToNext();
                        }
                        // Reached only when every row was a voicemail call; returning the empty
                        // list here keeps the buildRow after the loop from adding a row with no
                        // source rows.
                        if (cursor.isAfterLast()) {
                            built = builder.build();
                        } else {
                            // Column indices are resolved once here against this cursor, and
                            // startRow readies the first combined row, whose count becomes 0.
                            RowCombiner rowCombiner = new RowCombiner(coalescer.flags, cursor);
                            rowCombiner.startRow();
                            // Each pass merges the current source row into the open row and
                            // advances, skips a voicemail call and advances, or closes the open
                            // row and loops again on the same source row.
                            do {
                                // Voicemail calls in the middle are skipped without closing the
                                // open row, so calls on either side of one can still end up in the
                                // same combined row.
                                if (!CallHistoryCoalescer.isVoicemailCall(cursor)) {
                                    // An empty id list means no source row has joined since
                                    // startRow, so this source row begins the row and needs no
                                    // compatibility checks.
                                    boolean startingRow = Collections.unmodifiableList(((DataSourceIdList) rowCombiner.idListBuilder.message).ids).isEmpty();
                                    // When the row already has source rows, break canCombine jumps
                                    // to the merge below, while any path that falls out of the
                                    // mismatch block reaches the row-closing code instead.
                                    canCombine: {
                                        if (!startingRow) {
                                            RealtimeRow current = (RealtimeRow) rowCombiner.rowBuilder.message;
                                            // Days between the open row's endMillis, the timestamp
                                            // of its first and newest source row, and this source
                                            // row's timestamp; the date group check below uses it.
                                            int daysBetween = FormatUtils.daysBetween(current.endMillis, cursor.getLong(rowCombiner.timestampColumn));
                                            // The open row's date group decides whether a day
                                            // boundary splits rows; a group of 0 is treated as 1
                                            // before the test.
                                            int dateGroupFor = InCallComponent3.dateGroupFor(current.state);
                                            if (dateGroupFor == 0) {
                                                dateGroupFor = 1;
                                            }
                                            mismatch: {
                                                // After the decrement, groups 2 and 3 (now 1 and 2)
                                                // require the same day, group 4 (now 3) skips the
                                                // day test, and anything else, including 0 and 1,
                                                // throws. For example, group 2 with daysBetween 1
                                                // breaks to mismatch and starts a new row, while
                                                // group 4 with daysBetween 5 goes on to the
                                                // remaining checks.
                                                if (--dateGroupFor != 1 && dateGroupFor != 2) {
                                                    if (dateGroupFor != 3) {
                                                        int dateGroupFor2 = InCallComponent3.dateGroupFor(current.state);
                                                        // The message recomputes the group from the state
                                                        // because dateGroupFor was already decremented,
                                                        // again mapping 0 to 1.
                                                        throw new AssertionError(String.format("Unsupported date group: %s", new Object[]{InCallComponent3.describeDateGroup(dateGroupFor2 != 0 ? dateGroupFor2 : 1)}));
                                                    }
                                                } else if (daysBetween != 0) {
                                                    // Rows of these date groups are only combined within the same day.
                                                    break mismatch;
                                                }
                                                // Rows combine only if the account keys built from
                                                // component name and account id match, and the
                                                // stored callType, which holds the presentation
                                                // column, equals this source row's presentation.
                                                if (Objects.equals(PhoneAccountUtils.makeKey(current.accountName, current.accountType),
                                                        PhoneAccountUtils.makeKey(cursor.getString(rowCombiner.phoneAccountComponentNameColumn), cursor.getString(rowCombiner.phoneAccountIdColumn)))
                                                        && current.callType == cursor.getInt(rowCombiner.presentationColumn)) {
                                                    // numberType holds the OR of the features of every
                                                    // source row merged into the open row so far.
                                                    int features = current.numberType;
                                                    int cursorFeatures = cursor.getInt(rowCombiner.featuresColumn);
                                                    // The bits selected by
                                                    // CarrierConfigLoader.featureMask and bits 1 and 32
                                                    // must agree, while other feature bits may differ
                                                    // and are ORed together on merge; for example
                                                    // features 0x21 against 0x01 differ in bit 32 and
                                                    // split the rows.
                                                    if ((CarrierConfigLoader.featureMask.intValue() & features) == (CarrierConfigLoader.featureMask.intValue() & cursorFeatures)
                                                            && (features & 1) == (cursorFeatures & 1) && (features & 32) == (cursorFeatures & 32)) {
                                                        // An unset key on the open row compares as the
                                                        // default number.
                                                        ProtoMessage number = current.key;
                                                        if (number == null) {
                                                            number = ProtoMessage.DEFAULT_INSTANCE;
                                                        }
                                                        ProtoMessage cursorNumber;
                                                        try {
                                                            byte[] blob = cursor.getBlob(rowCombiner.numberColumn);
                                                            // A source row without a number blob never joins an
                                                            // open row, even when the open row's own blob was
                                                            // missing too.
                                                            if (blob == null) {
                                                                break mismatch;
                                                            }
                                                            cursorNumber = (ProtoMessage) Codec.parseFrom(ProtoMessage.DEFAULT_INSTANCE, blob, ExtensionRegistryHolder.getInstance());
                                                        } catch (ProtoParseException e) {
                                                            // An unparsable number blob aborts the whole pass;
                                                            // the catch around the cursor closes it and the
                                                            // error reaches the caller.
                                                            throw new AssertionError("Unable to parse DialerPhoneNumber bytes");
                                                        }
                                                        // When matches reports different numbers, the block
                                                        // ends and the open row is closed.
                                                        if (RowCombiner.contactLookupBuilder.matches(number, cursorNumber)) {
                                                            // With this flag off, matching numbers are enough to
                                                            // merge; with it on, the number attributes must
                                                            // agree as well.
                                                            if (!rowCombiner.flags.getBoolean("enable_calleeid_in_phonelookupdatasource", false)) {
                                                                break canCombine;
                                                            }
                                                            try {
                                                                byte[] blob = cursor.getBlob(rowCombiner.numberAttributesColumn);
                                                                // A source row with no attributes blob merges only
                                                                // if the open row never got a lookupRecord, which is
                                                                // what presence bit 8192 tracks.
                                                                if (blob == null) {
                                                                    if ((current.presence & 8192) == 0) {
                                                                        break canCombine;
                                                                    }
                                                                } else {
                                                                    PhoneLookupRecord record = (PhoneLookupRecord) Codec.parseFrom(PhoneLookupRecord.DEFAULT_INSTANCE, blob, ExtensionRegistryHolder.getInstance());
                                                                    PhoneLookupRecord currentRecord = current.lookupRecord;
                                                                    if (currentRecord == null) {
                                                                        currentRecord = PhoneLookupRecord.DEFAULT_INSTANCE;
                                                                    }
                                                                    // Records with equal displayName and photoUri merge
                                                                    // and other record fields are ignored; a change in
                                                                    // either of the two starts a new row.
                                                                    if (record.displayName.equals(currentRecord.displayName)
                                                                            && record.photoUri.equals(currentRecord.photoUri)) {
                                                                        break canCombine;
                                                                    }
                                                                }
                                                            } catch (ProtoParseException e) {
                                                                throw new AssertionError("Unable to parse number attributes bytes");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The source row doesn't fit: finish the current row and handle this source row again.
                                            builder.addRows(rowCombiner.buildRow());
                                            // continue jumps to the do-while test without
                                            // moveToNext, so the same source row comes back and,
                                            // seeing the fresh row's empty id list, skips the
                                            // checks and starts that row.
                                            rowCombiner.startRow();
                                            continue;
                                        }
                                    }
                                    MessageBuilder messageBuilder = rowCombiner.rowBuilder;
                                    // ORs this source row's features into the open row's; for the
                                    // first source row of a row the value is overwritten below
                                    // with its plain features.
                                    int mergedFeatures = ((RealtimeRow) messageBuilder.message).numberType | cursor.getInt(rowCombiner.featuresColumn);
                                    // Every write checks built first: after build() has been
                                    // called on the builder, copyOnWrite runs once and the flag is
                                    // cleared, so the following writes skip the copy. The same
                                    // guard precedes each write below.
                                    if (messageBuilder.built) {
                                        messageBuilder.copyOnWrite();
                                        messageBuilder.built = false;
                                    }
                                    ((RealtimeRow) messageBuilder.message).presence |= 2048;
                                    ((RealtimeRow) messageBuilder.message).numberType = mergedFeatures;
                                    // Only the first source row of a combined row sets these
                                    // fields, so the row shows its newest call; later source rows
                                    // add just their features and ids.
                                    if (Collections.unmodifiableList(((DataSourceIdList) rowCombiner.idListBuilder.message).ids).isEmpty()) {
                                        messageBuilder = rowCombiner.rowBuilder;
                                        // The _id column is read as an int and stored in
                                        // startMillis.
                                        long id = cursor.getInt(rowCombiner.idColumn);
                                        if (messageBuilder.built) {
                                            messageBuilder.copyOnWrite();
                                            messageBuilder.built = false;
                                        }
                                        ((RealtimeRow) messageBuilder.message).presence |= 1;
                                        ((RealtimeRow) messageBuilder.message).startMillis = id;
                                        // endMillis is this first source row's timestamp, which
                                        // the day comparison above uses for each later source row.
                                        long timestamp = cursor.getLong(rowCombiner.timestampColumn);
                                        if (messageBuilder.built) {
                                            messageBuilder.copyOnWrite();
                                            messageBuilder.built = false;
                                        }
                                        ((RealtimeRow) messageBuilder.message).presence |= 2;
                                        ((RealtimeRow) messageBuilder.message).endMillis = timestamp;
                                        // The presentation column goes into callType, the field
                                        // the merge check compares with each later source row's
                                        // presentation.
                                        int presentation = cursor.getInt(rowCombiner.presentationColumn);
                                        if (messageBuilder.built) {
                                            messageBuilder.copyOnWrite();
                                            messageBuilder.built = false;
                                        }
                                        ((RealtimeRow) messageBuilder.message).presence |= 32;
                                        ((RealtimeRow) messageBuilder.message).callType = presentation;
                                        boolean isRead = cursor.getInt(rowCombiner.isReadColumn) == 1;
                                        if (messageBuilder.built) {
                                            messageBuilder.copyOnWrite();
                                            messageBuilder.built = false;
                                        }
                                        ((RealtimeRow) messageBuilder.message).presence |= 64;
                                        ((RealtimeRow) messageBuilder.message).isRead = isRead;
                                        boolean isNew = cursor.getInt(rowCombiner.isNewColumn) == 1;
                                        if (messageBuilder.built) {
                                            messageBuilder.copyOnWrite();
                                            messageBuilder.built = false;
                                        }
                                        ((RealtimeRow) messageBuilder.message).presence |= 128;
                                        ((RealtimeRow) messageBuilder.message).isNew = isNew;
                                        // is_voicemail_call is stored in isDeleted, and the
                                        // call_type column read below goes into durationSecs.
                                        boolean isVoicemailCall = cursor.getInt(rowCombiner.isVoicemailCallColumn) == 1;
                                        if (messageBuilder.built) {
                                            messageBuilder.copyOnWrite();
                                            messageBuilder.built = false;
                                        }
                                        ((RealtimeRow) messageBuilder.message).presence |= 16384;
                                        ((RealtimeRow) messageBuilder.message).isDeleted = isVoicemailCall;
                                        int callType = cursor.getInt(rowCombiner.callTypeColumn);
                                        if (messageBuilder.built) {
                                            messageBuilder.copyOnWrite();
                                            messageBuilder.built = false;
                                        }
                                        ((RealtimeRow) messageBuilder.message).presence |= 4096;
                                        ((RealtimeRow) messageBuilder.message).durationSecs = callType;
                                        // Date state from days between now and the call: 0 days
                                        // gives i = 2 and state 1, 1 day gives 3 and state 2, any
                                        // other count gives 4 and state 3; a call two days ago
                                        // gets state 3.
                                        int daysBetween = FormatUtils.daysBetween(System.currentTimeMillis(), cursor.getLong(rowCombiner.timestampColumn));
                                        int i = daysBetween != 0 ? daysBetween != 1 ? 4 : 3 : 2;
                                        if (messageBuilder.built) {
                                            messageBuilder.copyOnWrite();
                                            messageBuilder.built = false;
                                        }
                                        ((RealtimeRow) messageBuilder.message).state = i - 1;
                                        ((RealtimeRow) messageBuilder.message).presence |= 131072;
                                        // Plain features of the first source row, replacing the
                                        // ORed value written just above.
                                        int features = cursor.getInt(rowCombiner.featuresColumn);
                                        if (messageBuilder.built) {
                                            messageBuilder.copyOnWrite();
                                            messageBuilder.built = false;
                                        }
                                        ((RealtimeRow) messageBuilder.message).presence |= 2048;
                                        ((RealtimeRow) messageBuilder.message).numberType = features;
                                        try {
                                            MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                            // A missing number blob stores the default number here
                                            // instead of failing; the blob is read a second time
                                            // for parsing.
                                            ProtoMessage number = cursor.getBlob(rowCombiner.numberColumn) == null ? ProtoMessage.DEFAULT_INSTANCE : (ProtoMessage) Codec.parseFrom(ProtoMessage.DEFAULT_INSTANCE, cursor.getBlob(rowCombiner.numberColumn), ExtensionRegistryHolder.getInstance());
                                            if (messageBuilder2.built) {
                                                messageBuilder2.copyOnWrite();
                                                messageBuilder2.built = false;
                                            }
                                            ((RealtimeRow) messageBuilder2.message).key = number;
                                            ((RealtimeRow) messageBuilder2.message).presence |= 4;
                                        } catch (ProtoParseException e) {
                                            throw new AssertionError("Unable to parse DialerPhoneNumber bytes");
                                        }
                                        // Text columns are stored only when non-empty, so a null
                                        // or empty value leaves the field and its presence bit
                                        // unset.
                                        String rawNumber = cursor.getString(rowCombiner.rawNumberColumn);
                                        if (!TextUtils.isEmpty(rawNumber)) {
                                            MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                            if (messageBuilder2.built) {
                                                messageBuilder2.copyOnWrite();
                                                messageBuilder2.built = false;
                                            }
                                            ((RealtimeRow) messageBuilder2.message).presence |= 8;
                                            ((RealtimeRow) messageBuilder2.message).name = rawNumber;
                                        }
                                        String formattedNumber = cursor.getString(rowCombiner.formattedNumberColumn);
                                        if (!TextUtils.isEmpty(formattedNumber)) {
                                            MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                            if (messageBuilder2.built) {
                                                messageBuilder2.copyOnWrite();
                                                messageBuilder2.built = false;
                                            }
                                            ((RealtimeRow) messageBuilder2.message).presence |= 16;
                                            ((RealtimeRow) messageBuilder2.message).formattedNumber = formattedNumber;
                                        }
                                        // geocoded_location goes into countryIso; further down
                                        // phone_account_component_name goes into accountName and
                                        // phone_account_id into accountType.
                                        String geocodedLocation = cursor.getString(rowCombiner.geocodedLocationColumn);
                                        if (!TextUtils.isEmpty(geocodedLocation)) {
                                            MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                            if (messageBuilder2.built) {
                                                messageBuilder2.copyOnWrite();
                                                messageBuilder2.built = false;
                                            }
                                            ((RealtimeRow) messageBuilder2.message).presence |= 256;
                                            ((RealtimeRow) messageBuilder2.message).countryIso = geocodedLocation;
                                        }
                                        String componentName = cursor.getString(rowCombiner.phoneAccountComponentNameColumn);
                                        if (!TextUtils.isEmpty(componentName)) {
                                            MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                            if (messageBuilder2.built) {
                                                messageBuilder2.copyOnWrite();
                                                messageBuilder2.built = false;
                                            }
                                            ((RealtimeRow) messageBuilder2.message).presence |= 512;
                                            ((RealtimeRow) messageBuilder2.message).accountName = componentName;
                                        }
                                        String accountId = cursor.getString(rowCombiner.phoneAccountIdColumn);
                                        if (!TextUtils.isEmpty(accountId)) {
                                            MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                            if (messageBuilder2.built) {
                                                messageBuilder2.copyOnWrite();
                                                messageBuilder2.built = false;
                                            }
                                            ((RealtimeRow) messageBuilder2.message).presence |= 1024;
                                            ((RealtimeRow) messageBuilder2.message).accountType = accountId;
                                        }
                                        try {
                                            MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                            // Presence bit 8192 set here is what the attribute
                                            // check above reads when a later source row has no
                                            // attributes blob.
                                            PhoneLookupRecord record = (PhoneLookupRecord) Codec.parseFrom(PhoneLookupRecord.DEFAULT_INSTANCE, cursor.getBlob(rowCombiner.numberAttributesColumn), ExtensionRegistryHolder.getInstance());
                                            if (messageBuilder2.built) {
                                                messageBuilder2.copyOnWrite();
                                                messageBuilder2.built = false;
                                            }
                                            ((RealtimeRow) messageBuilder2.message).lookupRecord = record;
                                            ((RealtimeRow) messageBuilder2.message).presence |= 8192;
                                        } catch (ProtoParseException e) {
                                            throw new AssertionError("Unable to parse NumberAttributes bytes");
                                        }
                                        // voicemail_call_tag goes into normalizedNumber.
                                        String voicemailCallTag = cursor.getString(rowCombiner.voicemailCallTagColumn);
                                        if (!TextUtils.isEmpty(voicemailCallTag)) {
                                            MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                            if (messageBuilder2.built) {
                                                messageBuilder2.copyOnWrite();
                                                messageBuilder2.built = false;
                                            }
                                            ((RealtimeRow) messageBuilder2.message).presence |= 32768;
                                            ((RealtimeRow) messageBuilder2.message).normalizedNumber = voicemailCallTag;
                                        }
                                        // Spam status, callee id and calling-network blobs are
                                        // optional: a null blob leaves the field and its presence
                                        // bit unset, while a blob that fails to parse aborts the
                                        // pass.
                                        if (cursor.getBlob(rowCombiner.spamStatusColumn) != null) {
                                            try {
                                                MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                                SpamStatusRecord spamStatus = (SpamStatusRecord) Codec.parseFrom(SpamStatusRecord.DEFAULT_INSTANCE, cursor.getBlob(rowCombiner.spamStatusColumn), ExtensionRegistryHolder.getInstance());
                                                if (messageBuilder2.built) {
                                                    messageBuilder2.copyOnWrite();
                                                    messageBuilder2.built = false;
                                                }
                                                ((RealtimeRow) messageBuilder2.message).spamStatus = spamStatus;
                                                ((RealtimeRow) messageBuilder2.message).presence |= 262144;
                                            } catch (ProtoParseException e) {
                                                throw new AssertionError("Unable to parse PersistableSpamStatus bytes");
                                            }
                                        }
                                        if (cursor.getBlob(rowCombiner.calleeIdColumn) != null) {
                                            try {
                                                MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                                CalleeIdMessage calleeId = (CalleeIdMessage) Codec.parseFrom(CalleeIdMessage.DEFAULT_INSTANCE, cursor.getBlob(rowCombiner.calleeIdColumn), ExtensionRegistryHolder.getInstance());
                                                if (messageBuilder2.built) {
                                                    messageBuilder2.copyOnWrite();
                                                    messageBuilder2.built = false;
                                                }
                                                ((RealtimeRow) messageBuilder2.message).source = calleeId;
                                                ((RealtimeRow) messageBuilder2.message).presence |= 2097152;
                                            } catch (ProtoParseException e) {
                                                throw new AssertionError("Unable to parse CalleeId bytes");
                                            }
                                        }
                                        if (cursor.getBlob(rowCombiner.callingNetworksAttributesColumn) != null) {
                                            try {
                                                MessageBuilder messageBuilder2 = rowCombiner.rowBuilder;
                                                NetworkTypeList networks = (NetworkTypeList) Codec.parseFrom(NetworkTypeList.DEFAULT_INSTANCE, cursor.getBlob(rowCombiner.callingNetworksAttributesColumn), ExtensionRegistryHolder.getInstance());
                                                if (messageBuilder2.built) {
                                                    messageBuilder2.copyOnWrite();
                                                    messageBuilder2.built = false;
                                                }
                                                ((RealtimeRow) messageBuilder2.message).carrierInfo = networks;
                                                ((RealtimeRow) messageBuilder2.message).presence |= 536870912;
                                            } catch (ProtoParseException e) {
                                                throw new AssertionError("Unable to parse CallingNetworksAttributes bytes");
                                            }
                                        }
                                    }
                                    // Every merged source row, the first included, adds its id,
                                    // mapping id and timestamp to the id list, which also marks
                                    // the row as started for the next source row.
                                    rowCombiner.addSourceRow(cursor);
                                }
                                // Advances past merged and voicemail source rows alike; the loop
                                // ends once the cursor passes the last row.
                                cursor.moveToNext();
                            } while (!cursor.isAfterLast());
                            // The last open row is closed here; it has at least one source row
                            // because the loop began on a non-voicemail row, which always merges.
                            builder.addRows(rowCombiner.buildRow());
                            built = builder.build();
                        }
                    } else {
                        built = builder.build();
                    }
                    realtimeRowList = (RealtimeRowList) built;
                } catch (Throwable th) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            ThrowableUtil.addSuppressed(th, closeError);
                        }
                    }
                    throw th;
                }
                // Closed here only on the normal path; the catch above closes it on the failing
                // path.
                cursor.close();
                return realtimeRowList;
            } finally {
                coalescer.metrics.stopTimer(event);
            }
        } catch (Throwable th2) {
            // rethrowUnchecked never returns, and the throw keyword only tells the compiler this
            // path ends; checked exceptions pass through without wrapping, so callers see the
            // original throwable.
            throw rethrowUnchecked(th2);
        }
    }

    /** Rethrows any throwable without having to declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is thrown as it is;
        // the call site infers T as an unchecked type and needs no throws clause.
        throw (T) thrown;
    }
}
