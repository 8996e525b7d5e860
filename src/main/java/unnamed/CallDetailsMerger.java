package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class CallDetailsMerger implements Callable {

    private final sss callerInfoFuture;
    private final sss callScreenTranscriptsFuture;
    private final CallLogEntryList callLogEntryList;

    public CallDetailsMerger(sss callerInfoFuture, sss callScreenTranscriptsFuture, CallLogEntryList callLogEntryList) {
        this.callerInfoFuture = callerInfoFuture;
        this.callScreenTranscriptsFuture = callScreenTranscriptsFuture;
        this.callLogEntryList = callLogEntryList;
    }

    @Override()
    public final Object call() {
        sss callerInfoFuture = this.callerInfoFuture;
        sss callScreenTranscriptsFuture = this.callScreenTranscriptsFuture;
        CallLogEntryList callLogEntryList = this.callLogEntryList;
        sbu greetingList = (scu) ssn.t(callerInfoFuture);
        sbu greetingList2 = (scu) ssn.t(callScreenTranscriptsFuture);
        tos callLogEntryListBuilder = CallLogEntryList.DEFAULT_INSTANCE.n();
        Iterator iterator = callLogEntryList.a.iterator();
        while(iterator.hasNext()) {
            CallLogEntry callLogEntry = (CallLogEntry) iterator.next();
            tos callLogEntryBuilder = CallLogEntry.DEFAULT_INSTANCE.n();
            callLogEntryBuilder.t(callLogEntry);
            boolean hasPrimaryTranscription = greetingList.contains(callLogEntry.k);
            if(callLogEntryBuilder.c) {
                callLogEntryBuilder.l();
                callLogEntryBuilder.c = false;
            }
            CallLogEntry callLogEntry2 = (CallLogEntry) callLogEntryBuilder.b;
            callLogEntry2.a |= 0x800;
            callLogEntry2.m = hasPrimaryTranscription;
            boolean hasSecondaryTranscription = greetingList2.contains(callLogEntry.k);
            if(callLogEntryBuilder.c) {
                callLogEntryBuilder.l();
                callLogEntryBuilder.c = false;
            }
            CallLogEntry callLogEntry3 = (CallLogEntry) callLogEntryBuilder.b;
            callLogEntry3.a |= 0x400;
            callLogEntry3.l = hasSecondaryTranscription;
            callLogEntryListBuilder.z((CallLogEntry) callLogEntryBuilder.r());
        }
        return (CallLogEntryList) callLogEntryListBuilder.r();
    }
}
