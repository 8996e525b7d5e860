/*
 * Takes a DatabaseConnection and returns the future of writing the stored ContentValues as a new
 * call_recording_info row through InsertCallRecordingInfoAction.
 */
package unnamed;

import android.content.ContentValues;

public final class InsertValuesFunction
    implements AsyncFunction {
    private final ContentValues contentValues;

    public InsertValuesFunction(ContentValues contentValues) {
        this.contentValues = contentValues;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ContentValues contentValues = this.contentValues;
        return ((DatabaseConnection) obj).write(new InsertCallRecordingInfoAction(contentValues));
    }
}
