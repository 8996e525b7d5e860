/*
 * Write action that inserts the given ContentValues as one new call_recording_info row within the
 * transaction it receives; InsertValuesFunction creates it.
 */
package unnamed;

import android.content.ContentValues;

final class InsertCallRecordingInfoAction
    implements WriteAction {
    private final ContentValues values;

    public InsertCallRecordingInfoAction(ContentValues contentValues) {
        this.values = contentValues;
    }

    @Override
    public final void execute(DatabaseTransaction transaction) {
        int version = CallRecordingStore.VERSION;
        ContentValues contentValues = this.values;
        transaction.insert("call_recording_info", contentValues);
    }
}
