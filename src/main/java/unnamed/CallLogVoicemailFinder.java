/*
 * Maps an Optional selection input to a future Boolean that tells whether the call log, including
 * voicemails, holds at least one matching row. An empty Optional gives false at once, with no
 * query.
 */
package unnamed;

import android.database.Cursor;
import android.provider.CallLog;

import java.util.Optional;
import java.util.function.Function;

final class CallLogVoicemailFinder implements Function {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;

    public CallLogVoicemailFinder(VoicemailDataServiceImpl voicemailDataServiceImpl) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
    }

    @Override
    public final Object apply(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        Optional optional = (Optional) obj;
        if (!optional.isPresent()) {
            return Futures.immediateFuture(Boolean.valueOf(false));
        }
        VoicemailSelection selection = voicemailDataServiceImpl.buildSelection(optional);
        // The limit=1 parameter and the single _id column keep the query to at most one small row,
        // and moveToFirst yields true exactly when a row matched.
        return voicemailDataServiceImpl.contentResolver.query(CallLog.Calls.CONTENT_URI_WITH_VOICEMAIL.buildUpon().appendQueryParameter("limit", "1").build(), new String[]{"_id"}, selection.selection, selection.selectionArgs, null)
                .d(cursor -> ((Cursor) cursor).moveToFirst(), voicemailDataServiceImpl.lightweightExecutor);
    }
}
