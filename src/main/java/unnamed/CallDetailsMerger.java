/*
 * Rebuilds a call log entry list with two boolean values taken from two completed sets of keys.
 * Each entry is copied into a new builder. isNew is set when the first set contains the entry's
 * countryIso, and isRead when the second set does. Both values are marked present, and each
 * rebuilt entry is handed to the list builder in the original order. An empty input list gives an
 * empty result.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class CallDetailsMerger implements Callable {

    private final ListenableFuture callerInfoFuture;
    private final ListenableFuture callScreenTranscriptsFuture;
    private final CallLogEntryList callLogEntryList;

    public CallDetailsMerger(ListenableFuture callerInfoFuture, ListenableFuture callScreenTranscriptsFuture, CallLogEntryList callLogEntryList) {
        this.callerInfoFuture = callerInfoFuture;
        this.callScreenTranscriptsFuture = callScreenTranscriptsFuture;
        this.callLogEntryList = callLogEntryList;
    }

    @Override()
    public final Object call() {
        ListenableFuture callerInfoFuture = this.callerInfoFuture;
        ListenableFuture callScreenTranscriptsFuture = this.callScreenTranscriptsFuture;
        CallLogEntryList callLogEntryList = this.callLogEntryList;
        // getDone does not wait, so this must run only after both futures have completed; the
        // results are used as ImmutableSet values.
        ImmutableCollection greetingList = (ImmutableSet) Futures.getDone(callerInfoFuture);
        ImmutableCollection greetingList2 = (ImmutableSet) Futures.getDone(callScreenTranscriptsFuture);
        MessageBuilder callLogEntryListBuilder = CallLogEntryList.DEFAULT_INSTANCE.n();
        Iterator iterator = callLogEntryList.entries.iterator();
        while(iterator.hasNext()) {
            CallLogEntry callLogEntry = (CallLogEntry) iterator.next();
            MessageBuilder callLogEntryBuilder = CallLogEntry.DEFAULT_INSTANCE.n();
            // Copying the whole entry first keeps every other field when only the two values
            // change.
            callLogEntryBuilder.mergeFrom(callLogEntry);
            // Example: an entry whose countryIso is in the first set but not the second gets isNew
            // true and isRead false, with presence bits 0x800 and 0x400 both set.
            boolean hasPrimaryTranscription = greetingList.contains(callLogEntry.countryIso);
            if(callLogEntryBuilder.c) {
                callLogEntryBuilder.l();
                callLogEntryBuilder.c = false;
            }
            CallLogEntry callLogEntry2 = (CallLogEntry) callLogEntryBuilder.b;
            // The presence bit is set even when the value is false, so false is stored as an
            // explicit value.
            callLogEntry2.presenceBits |= 0x800;
            callLogEntry2.isNew = hasPrimaryTranscription;
            boolean hasSecondaryTranscription = greetingList2.contains(callLogEntry.countryIso);
            if(callLogEntryBuilder.c) {
                callLogEntryBuilder.l();
                callLogEntryBuilder.c = false;
            }
            CallLogEntry callLogEntry3 = (CallLogEntry) callLogEntryBuilder.b;
            callLogEntry3.presenceBits |= 0x400;
            callLogEntry3.isRead = hasSecondaryTranscription;
            callLogEntryListBuilder.z((CallLogEntry) callLogEntryBuilder.build());
        }
        return (CallLogEntryList) callLogEntryListBuilder.build();
    }
}
