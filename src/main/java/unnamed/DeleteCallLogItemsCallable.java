/*
 * Callable that deletes the given call log ids from the system call log provider and checks how
 * many rows were removed. It builds an "_id IN" selection from the string ids, runs the delete,
 * and compares the count with the size of the row's id list. On a mismatch it logs a severe
 * message, and it returns null in every case.
 */
package unnamed;

import android.content.Context;
import android.provider.CallLog;

import java.util.List;
import java.util.concurrent.Callable;

final class DeleteCallLogItemsCallable implements Callable {

    /**
     * String forms of the call log ids, built by the caller from the same row's id list, so the
     * two sizes start equal.
     */
    private final List ids;
    private final Context context;
    private final RealtimeRow coalescedRow;

    public DeleteCallLogItemsCallable(List list, Context context2, RealtimeRow realtimeRow) {
        this.ids = list;
        this.context = context2;
        this.coalescedRow = realtimeRow;
    }

    @Override
    public final Object call() {
        List<String> ids2 = this.ids;
        Context context2 = this.context;
        RealtimeRow realtimeRow = this.coalescedRow;
        VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
        selectionBuilder.and(VoicemailSelection.column("_id").in(ids2));
        VoicemailSelection selection = selectionBuilder.build();
        int delete = context2.getContentResolver().delete(CallLog.Calls.CONTENT_URI, selection.selection, selection.selectionArgs);
        // A null id list is treated as the default instance. For example, with three ids and two
        // rows deleted the log reads "2 of 3 rows are deleted", and the call still completes
        // normally.
        DataSourceIdList dataSourceIdList = realtimeRow.idList;
        if (dataSourceIdList == null) {
            dataSourceIdList = DataSourceIdList.DEFAULT_INSTANCE;
        }
        if (delete != dataSourceIdList.ids.size()) {
            LogBuilder logBuilder = (LogBuilder) CallLogFragmentPeer.LOGGER.atSevere();
            logBuilder.withInjectedLogSite("com/android/dialer/calllog/ui/NewCallLogFragmentPeer$CallLogItemDeleteRequestReceiver", "lambda$deleteCallLogItem$4", 780, "NewCallLogFragmentPeer.java");
            DataSourceIdList dataSourceIdList2 = realtimeRow.idList;
            if (dataSourceIdList2 == null) {
                dataSourceIdList2 = DataSourceIdList.DEFAULT_INSTANCE;
            }
            logBuilder.log("Deleting call log item is unsuccessful. %d of %d rows are deleted.", delete, dataSourceIdList2.ids.size());
        }
        return null;
    }
}
