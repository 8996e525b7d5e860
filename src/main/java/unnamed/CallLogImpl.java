package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.telecom.PhoneAccountHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * The voicemail tab's view of the system call log: which rows are voicemails, and a source that
 * reads how many there are. Queries run on {@link #queryExecutor}; their results are mapped on
 * {@link #transformExecutor}.
 */
public class CallLogImpl implements VoicemailCallLogSource {
  public final QueryRunner queryRunner;
  public final ListeningExecutorService queryExecutor;
  public final Executor transformExecutor;

  public CallLogImpl(
      Context context, ListeningExecutorService queryExecutor, Executor transformExecutor) {
    this.queryRunner = new QueryRunner(context.getContentResolver());
    this.queryExecutor = queryExecutor;
    this.transformExecutor = transformExecutor;
  }

  /**
   * Voicemail rows that are not deleted; with an account given, only that account's rows. The
   * account, when present, is a {@link PhoneAccountHandle}.
   */
  public VoicemailSelection buildSelection(Optional<?> account) {
    VoicemailSelectionBuilder builder = VoicemailSelection.builder();
    builder.and(VoicemailSelection.column(CallLog.Calls.TYPE).compare("=", CallLog.Calls.VOICEMAIL_TYPE));
    if (account.isPresent()) {
      PhoneAccountHandle handle = (PhoneAccountHandle) account.get();
      builder.and(
          VoicemailSelection.column(CallLog.Calls.PHONE_ACCOUNT_COMPONENT_NAME)
              .compare("=", handle.getComponentName().flattenToString()));
      builder.and(VoicemailSelection.column(CallLog.Calls.PHONE_ACCOUNT_ID).compare("=", handle.getId()));
    }
    return builder.build();
  }

  /** A source whose content is the number of voicemails in the call log, as an Integer. */
  @Override
  public SubscribableDataSource load() {
    return new VoicemailCountSource();
  }

  /** Counts the voicemail rows (at most 1000, newest first). */
  ListenableFuture<Integer> countVoicemails() {
    VoicemailSelection selection = buildSelection(Optional.empty());
    Uri uri =
        CallLog.Calls.CONTENT_URI_WITH_VOICEMAIL.buildUpon().appendQueryParameter("limit", "1000").build();
    ListenableFuture<List<Object>> rows =
        queryRunner.query(
            uri,
            new String[] {CallLog.Calls._ID},
            selection.selection,
            selection.selectionArgs,
            CallLog.Calls.DATE + " DESC",
            ZeroLongCursorFunction.instance,
            queryExecutor);
    return FutureTransforms.transform(rows, List::size, transformExecutor);
  }

  /** Runs a content query off the main thread and maps every row with a function. */
  public static final class QueryRunner {
    private final ContentResolver contentResolver;

    QueryRunner(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    /**
     * The function is called once per row with the cursor on that row; the future holds the
     * results in row order. A null cursor gives an empty list.
     */
    public ListenableFuture<List<Object>> query(
        Uri uri,
        String[] projection,
        String selection,
        String[] selectionArgs,
        String sortOrder,
        Function rowFunction,
        ListeningExecutorService executor) {
      return executor.submit(
          () -> {
            List<Object> results = new ArrayList<>();
            try (Cursor cursor =
                contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)) {
              if (cursor != null) {
                while (cursor.moveToNext()) {
                  results.add(rowFunction.apply(cursor));
                }
              }
            }
            return results;
          });
    }
  }

  private final class VoicemailCountSource implements SubscribableDataSource {
    @Override
    public ListenableFuture a() {
      return ImmediateFuture.NULL;
    }

    @Override
    public ContentFetch b() {
      return ContentFetch.b(
          FutureTransforms.transform(
              countVoicemails(),
              count -> TimestampedContent.a(count, System.currentTimeMillis()),
              transformExecutor));
    }

    @Override
    public Object c() {
      return DataSourceKey.a("VoicemailCallLog");
    }
  }
}
