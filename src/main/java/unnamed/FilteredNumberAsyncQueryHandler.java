package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.BlockedNumberContract;
import android.telephony.PhoneNumberUtils;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Blocks and unblocks numbers off the main thread, in the system's blocked-number list where the
 * user can use it, else in the app's filtered number provider. Each operation
 * takes a {@link DialerComponentUtils} as its cookie; its onCursor, onUri or onRefresh hears the
 * result.
 */
public class FilteredNumberAsyncQueryHandler extends AsyncQueryHandler {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/blocking/FilteredNumberAsyncQueryHandler");

  /** Whether a number is blocked, by number; cleared when the blocked numbers may have changed. */
  public static final Map<String, Boolean> blockedNumberCache = new ConcurrentHashMap<>();

  public final Context context;

  public FilteredNumberAsyncQueryHandler(Context context) {
    super(context.getContentResolver());
    this.context = context;
  }

  /** Blocks the number, normalized for the country; the listener gets the new row's uri. */
  public final void blockNumber(UriCallback listener, String number, String countryIso) {
    String normalizedNumber = PhoneNumberUtils.formatNumberToE164(number, countryIso);
    blockNumber(listener, normalizedNumber, number, countryIso);
  }

  /** Blocks the number under its normalized form; the listener gets the new row's uri. */
  public final void blockNumber(
      UriCallback listener, String normalizedNumber, String number, String countryIso) {
    ContentValues values = new ContentValues();
    if (BlockingCompat.canUseNewFiltering(context)) {
      // The system's blocked-number list keeps the number as given and its E.164 form.
      values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
      values.put(BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER, normalizedNumber);
    } else {
      values.put("normalized_number", normalizedNumber);
      values.put("number", number);
      values.put("country_iso", countryIso);
    }
    blockedNumberCache.clear();
    startInsert(0, new UriResult(listener), getContentUri(), values);
  }

  /**
   * Looks the number up among the blocked ones, off the calling thread: the future holds the id
   * of its row, or is empty when the number is not blocked or cannot be normalized.
   */
  public final ListenableFuture<Optional<Integer>> isBlockedNumber(String number, String countryIso) {
    return Futures.submit(
        () -> {
          String normalizedNumber = PhoneNumberUtils.formatNumberToE164(number, countryIso);
          if (normalizedNumber == null) {
            return Optional.<Integer>empty();
          }
          Optional<Integer> id = Optional.empty();
          boolean newFiltering = BlockingCompat.canUseNewFiltering(context);
          try (Cursor cursor =
              this.context
                  .getContentResolver()
                  .query(
                      getContentUri(),
                      new String[] {BlockingCompat.getIdColumnName(context)},
                      (newFiltering
                              ? BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER
                              : "normalized_number")
                          + " = ?",
                      new String[] {normalizedNumber},
                      null)) {
            if (cursor != null && cursor.moveToFirst()) {
              id = Optional.of(cursor.getInt(0));
            }
          }
          blockedNumberCache.put(normalizedNumber, id.isPresent());
          return id;
        },
        AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /** Unblocks the row with the id; the listener gets the values the row had, or null. */
  public final void unblockNumber(ContentValuesCallback listener, Integer id) {
    Uri uri = ContentUris.withAppendedId(getContentUri(), id);
    blockedNumberCache.clear();
    startQuery(0, new DeleteBackupHandler(this, listener, uri), uri, null, null, null, null);
  }

  /** The system's blocked-number list where this user can use it, else the app's own table. */
  public final Uri getContentUri() {
    return BlockingCompat.canUseNewFiltering(context)
        ? BlockedNumberContract.BlockedNumbers.CONTENT_URI
        : FilteredNumberContract.CONTENT_URI;
  }

  @Override
  protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
    try {
      if (cookie != null) {
        ((DialerComponentUtils) cookie).onCursor(cursor);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  @Override
  protected void onInsertComplete(int token, Object cookie, Uri uri) {
    if (cookie != null) {
      ((DialerComponentUtils) cookie).onUri(uri);
    }
  }

  @Override
  protected void onUpdateComplete(int token, Object cookie, int result) {
    if (cookie != null) {
      ((DialerComponentUtils) cookie).onRefresh();
    }
  }

  @Override
  protected void onDeleteComplete(int token, Object cookie, int result) {
    if (cookie != null) {
      ((DialerComponentUtils) cookie).onRefresh();
    }
  }

  /** Hands an insert's uri to the listener, if there is one. */
  private static final class UriResult extends DialerComponentUtils {
    private final UriCallback listener;

    UriResult(UriCallback listener) {
      this.listener = listener;
    }

    @Override
    public void onUri(Uri uri) {
      if (this.listener != null) {
        this.listener.onUriResult(uri);
      }
    }
  }
}
