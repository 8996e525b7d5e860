/*
 * Joins the caller's selection to a voicemail-type condition through VoicemailSelectionBuilder,
 * then runs the query with the fetcher's context and returns the raw cursor.
 */
package unnamed;

import android.provider.CallLog;
import java.util.concurrent.Callable;

/** Reads the voicemail rows of the call log that the selection picks, newest first. */
final class VoicemailQueryCallable implements Callable<Object> {
  private final VisualVoicemailFetcher fetcher;
  private final VoicemailSelection selection;

  VoicemailQueryCallable(VisualVoicemailFetcher fetcher, VoicemailSelection selection) {
    this.fetcher = fetcher;
    this.selection = selection;
  }

  @Override
  public Object call() {
    // The type condition comes first, and and() puts both sides in parentheses, so an OR in the
    // caller's selection cannot widen it; a null or empty selection leaves only the type
    // condition.
    VoicemailSelection voicemails =
        VoicemailSelection.column(CallLog.Calls.TYPE)
            .compare("=", CallLog.Calls.VOICEMAIL_TYPE)
            .buildUpon()
            .and(selection)
            .build();
    // The cursor is returned open, or null if the resolver gives none, so the caller has to close
    // it.
    return fetcher
        .context
        .getContentResolver()
        .query(
            CallLog.Calls.CONTENT_URI_WITH_VOICEMAIL,
            null,
            voicemails.selection,
            voicemails.selectionArgs,
            CallLog.Calls.DEFAULT_SORT_ORDER);
  }
}
