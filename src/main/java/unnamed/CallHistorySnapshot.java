/*
 * Copies a CallHistoryRecord's scroll offsets, page and total counts, and entries into a separate
 * snapshot at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class CallHistorySnapshot {
    public ArrayList<EntrySnapshot> entries = new ArrayList<>();
    public int scrollX;
    public int scrollY;
    public int pageCount;
    public int totalCount;

    public CallHistorySnapshot(CallHistoryRecord record) {
        scrollX = record.scrollX;
        scrollY = record.scrollY;
        pageCount = record.getPageCount();
        totalCount = record.getTotalCount();
        ArrayList<CallHistoryEntry> entryList = record.entries;
        int size = entryList.size();
        // Wraps each entry in an EntrySnapshot in the record's order; an empty record list gives
        // an empty snapshot list.
        for (int i = 0; i < size; i++) {
            CallHistoryEntry entry = entryList.get(i);
            entries.add(new EntrySnapshot(entry));
        }
    }
}
