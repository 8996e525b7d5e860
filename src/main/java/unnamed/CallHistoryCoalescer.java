/*
 * Holds the dependencies of a coalescing pass and starts one: coalesceWithSelection logs the
 * request and submits a CallHistoryCoalesceTask for the given selection to the background
 * executor, returning its future. The task reads context, flags and metrics from this object, and
 * both it and RowCombiner log through the shared logger. isVoicemailCall is the per-row test the
 * task uses to drop voicemail calls.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

/** Coalesces adjacent rows of the annotated call log into combined rows. */
public final class CallHistoryCoalescer {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/calllog/coalescer/CallHistoryCoalescer");

    public final Context context;
    public final FlagReader flags;
    private final ListeningExecutorService backgroundExecutor;
    public final ListeningExecutorService lightweightExecutor;
    public final Clock clock;
    public final CoalescedRowsDao dao;
    public final MetricEvents metrics;

    public CallHistoryCoalescer(Context context, FlagReader flags, ListeningExecutorService backgroundExecutor, ListeningExecutorService lightweightExecutor,
                                Clock clock, CoalescedRowsDao dao, MetricEvents metrics) {
        this.context = context;
        this.flags = flags;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.clock = clock;
        this.dao = dao;
        this.metrics = metrics;
    }

    /**
     * Returns at once; the query and combining run on backgroundExecutor, and event is passed
     * through as the task's metric key.
     */
    public final ListenableFuture coalesceWithSelection(VoicemailSelection selection, NetworkUrlSanitizer event) {
        LogBuilder logBuilder = (LogBuilder) logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/calllog/coalescer/CallHistoryCoalescer", "coalesceWithSelection", 169, "CallHistoryCoalescer.java");
        logBuilder.log("coalesceWithSelection");
        return backgroundExecutor.submit(Callables.wrapCallable(new CallHistoryCoalesceTask(this, event, selection)));
    }

    /**
     * True only when call_type is 6 and the number_attributes record has isVoicemail set; column
     * indices are looked up on every call, and an unparsable blob throws AssertionError.
     */
    public static boolean isVoicemailCall(Cursor cursor) {
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("call_type");
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("number_attributes");
        int i = cursor.getInt(columnIndexOrThrow);
        try {
            PhoneLookupRecord phoneLookupRecord = (PhoneLookupRecord) Codec.parseFrom(PhoneLookupRecord.DEFAULT_INSTANCE, cursor.getBlob(columnIndexOrThrow2), ExtensionRegistryHolder.getInstance());
            return i == 6 && phoneLookupRecord.isVoicemail;
        } catch (ProtoParseException e) {
            throw new AssertionError("Unable to parse NumberAttributes bytes");
        }
    }
}
