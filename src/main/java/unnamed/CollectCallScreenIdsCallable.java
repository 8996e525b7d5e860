/*
 * Collects the countryIso value of each entry whose isRead flag is set. DeleteCallsAction runs
 * this on the background executor and hands the list to DeleteCallScreenTranscriptsFunction.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

final class CollectCallScreenIdsCallable implements Callable {
    private final CallLogEntryList entryList;

    public CollectCallScreenIdsCallable(CallLogEntryList entryList) {
        this.entryList = entryList;
    }

    @Override
    public final Object call() {
        CallLogEntryList CallLogEntryList = entryList;
        ImmutableListBuilder builder = ImmutableList.builder();
        Iterator iterator = CallLogEntryList.entries.iterator();
        for (; iterator.hasNext(); ) {
            CallLogEntry entry = (CallLogEntry) iterator.next();
            // Unflagged entries are skipped, so a list with no flagged entries yields an empty
            // list and the next step deletes nothing.
            if (entry.isRead) {
                builder.add(entry.countryIso);
            }
        }
        return builder.build();
    }
}
