/*
 * Deletes the call log rows for a list of entries through the content resolver, matching each
 * entry's startTimeMillis as text against a selection column. DeleteCallsAction runs it on the
 * lightweight executor, and it returns null once the delete returns.
 */
package unnamed;

import android.provider.CallLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

final class DeleteCallLogCallable implements Callable {
    private final CallsDeleter deleter;
    private final CallLogEntryList entryList;

    public DeleteCallLogCallable(
            CallsDeleter deleter, CallLogEntryList entryList) {
        this.deleter = deleter;
        this.entryList = entryList;
    }

    @Override
    public final Object call() {
        CallsDeleter CallsDeleter = deleter;
        CallLogEntryList CallLogEntryList = entryList;
        VoicemailSelectionBuilder builder = VoicemailSelection.builder();
        SelectionColumn selectionColumn = VoicemailSelection.column("");
        // An empty entry list is rejected here, before any IN selection is built.
        Checks.checkArgument(CallLogEntryList.entries.size() > 0, "call details list is empty");
        List listOfLong = new ArrayList(CallLogEntryList.entries.size());
        Iterator iterator = CallLogEntryList.entries.iterator();
        for (; iterator.hasNext(); ) {
            // Times become selection arguments as strings, one per entry in list order; for
            // example, 12345L becomes "12345".
            listOfLong.add(String.valueOf(((CallLogEntry) iterator.next()).startTimeMillis));
        }

        builder.and(selectionColumn.in(listOfLong));
        VoicemailSelection selection = builder.build();
        CallsDeleter.contentResolver.delete(CallLog.Calls.CONTENT_URI, selection.selection, selection.selectionArgs);
        return null;
    }
}
