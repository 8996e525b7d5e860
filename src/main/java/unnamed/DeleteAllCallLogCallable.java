/*
 * Callable that deletes every row of the system call log provider, passing a null selection and
 * null arguments, and returns null. The delete-all path runs it on a background executor.
 */
package unnamed;

import android.content.Context;
import android.provider.CallLog;

import java.util.concurrent.Callable;

final class DeleteAllCallLogCallable implements Callable {
    private final Context context;

    public DeleteAllCallLogCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        this.context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, null, null);
        return null;
    }
}
