/*
 * Asks the voicemail provider for this package's rows whose archived column is 1 and returns how
 * many rows came back.
 */
package unnamed;

import android.database.Cursor;
import android.provider.VoicemailContract;

import java.util.concurrent.Callable;

/** Counts this app's voicemails that are archived; 0 when the provider gives no cursor. */
final class ArchivedCountCallable implements Callable<Integer> {
  private final VisualVoicemailFetcher fetcher;

  public ArchivedCountCallable(VisualVoicemailFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final Integer call() {
    // The cursor is closed by try-with-resources once it is counted. If the query gives a null
    // cursor, the close step is skipped and 0 is returned.
    try (Cursor cursor =
        fetcher.context
            .getContentResolver()
            .query(
                VoicemailContract.Voicemails.buildSourceUri(fetcher.context.getPackageName()),
                new String[] {VoicemailContract.Voicemails._ID},
                VoicemailContract.Voicemails.ARCHIVED + " = 1",
                null,
                null)) {
      return cursor == null ? 0 : cursor.getCount();
    }
  }
}
