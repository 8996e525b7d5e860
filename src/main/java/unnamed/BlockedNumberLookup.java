/*
 * Checks which of a set of phone numbers are blocked and returns an immutable map from number to
 * Boolean. It runs as a Callable, with its inputs fixed at construction.
 * BlockingCompat.canUseNewFiltering picks one of two paths. The first queries the app's filtered
 * number table once per number, by its E.164 form. The second makes one query against the system
 * BlockedNumberContract provider. On both paths, raw inputs and their E.164 forms can both appear
 * as keys.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.BlockedNumberContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class BlockedNumberLookup implements Callable {
  private final Context context;
  private final String countryIso;
  private final ImmutableSet numbers;

  public BlockedNumberLookup(Context context, ImmutableSet numbers, String countryIso) {
    this.context = context;
    this.numbers = numbers;
    this.countryIso = countryIso;
  }

  @Override
  public final Object call() {
    return compareNumbers(this.context, this.numbers, this.countryIso);
  }

  private static Object compareNumbers(Context context, ImmutableSet numbers, String countryIso) {
    if (!BlockingCompat.canUseNewFiltering(context)) {
      // Look each number up in the app's own filtered number table.
      Map<String, Boolean> result = new ArrayMap<>();
      for (Object item : numbers) {
        String number = (String) item;
        // A null result means the number could not be put in E.164 form for countryIso, so it is
        // recorded as not blocked without any query.
        String normalizedNumber = PhoneNumberUtils.formatNumberToE164(number, countryIso);
        if (normalizedNumber == null) {
          result.put(number, false);
        } else {
          VoicemailSelection selection = VoicemailSelection.column("normalized_number").compare("IS", normalizedNumber);
          Cursor cursor = context.getContentResolver().query(FilteredNumberContract.CONTENT_URI, new String[]{"normalized_number"}, selection.selection, selection.selectionArgs, null);
          try {
            // A null cursor is treated the same as an empty one: not blocked.
            boolean isBlocked = cursor != null && cursor.getCount() > 0;
            result.put(number, Boolean.valueOf(isBlocked));
            // Storing under both the raw and the normalized key lets callers look the number up in
            // either form.
            result.put(normalizedNumber, Boolean.valueOf(isBlocked));
          } catch (Throwable e) {
            // Closes the cursor before rethrowing, and attaches any close failure as suppressed so
            // the original error is the one that surfaces.
            if (cursor != null) {
              try {
                cursor.close();
              } catch (Throwable closeError) {
                ThrowableUtil.addSuppressed(e, closeError);
              }
            }
            throw e;
          }
          if (cursor != null) {
            cursor.close();
          }
        }
      }
      return ImmutableMap.copyOf(result);
    }
    // Query the system blocked number provider for all numbers at once.
    Map<String, Boolean> result = new ArrayMap<>();
    List<String> e164Numbers = new ArrayList<>();
    for (Object item : numbers) {
      String number = (String) item;
      // Every input starts as false, so numbers the provider does not return still have an entry.
      result.put(number, false);
      String normalizedNumber = PhoneNumberUtils.formatNumberToE164(number, countryIso);
      if (normalizedNumber != null) {
        e164Numbers.add(normalizedNumber);
      }
    }
    VoicemailSelectionBuilder builder = VoicemailSelection.builder();
    // Matches rows whose original_number is one of the raw inputs, or whose e164_number is one of
    // the normalized forms.
    builder.and(VoicemailSelection.column("original_number").in(numbers));
    builder.or(VoicemailSelection.column("e164_number").in(e164Numbers));
    VoicemailSelection selection = builder.build();
    Cursor cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, new String[]{"original_number", "e164_number"}, selection.selection, selection.selectionArgs, null);
    try {
      if (cursor == null) {
        // With no cursor, every input keeps its initial false value.
        return ImmutableMap.copyOf(result);
      }
      while (cursor.moveToNext()) {
        // A row matched through its e164_number may store an original_number that is not among the
        // inputs, so the map can gain keys the caller did not pass.
        result.put(cursor.getString(0), true);
        String e164Number = cursor.getString(1);
        if (!TextUtils.isEmpty(e164Number)) {
          result.put(e164Number, true);
        }
      }
    } catch (Throwable e) {
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(e, closeError);
        }
      }
      throw e;
    }
    cursor.close();
    return ImmutableMap.copyOf(result);
  }
}
