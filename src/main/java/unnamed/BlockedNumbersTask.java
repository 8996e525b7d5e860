package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.provider.BlockedNumberContract;
import android.telephony.PhoneNumberUtils;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Blocks the given numbers for another app: adds each to the system's blocked-number list where
 * this user can use it, in one batch, else to the app's own filtered-number table. The country ISO
 * gives each number its E.164 form.
 */
final class BlockedNumbersTask implements Callable {
  private final Context context;
  private final ImmutableSet numbers;
  private final String countryIso;

  BlockedNumbersTask(Context context, ImmutableSet numbers, String countryIso) {
    this.context = context;
    this.numbers = numbers;
    this.countryIso = countryIso;
  }

  @Override
  public Object call() throws DeleteFailedException {
    boolean system = BlockingCompat.canUseNewFiltering(context);
    ArrayList<ContentProviderOperation> operations = new ArrayList<>();
    for (Object item : numbers) {
      String number = (String) item;
      String e164Number = PhoneNumberUtils.formatNumberToE164(number, countryIso);
      if (system) {
        operations.add(
            ContentProviderOperation.newInsert(BlockedNumberContract.BlockedNumbers.CONTENT_URI)
                .withValue(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number)
                .withValue(BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER, e164Number)
                .build());
      } else if (e164Number != null) {
        // The filtered-number table is keyed by the E.164 form, as its lookup and delete are.
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("normalized_number", e164Number);
        values.put("country_iso", countryIso == null ? null : countryIso.toUpperCase(Locale.ROOT));
        values.put("creation_time", System.currentTimeMillis());
        context.getContentResolver().insert(FilteredNumberContract.CONTENT_URI, values);
      }
    }
    if (system) {
      FilteredNumberWriter.applyOperations(context.getContentResolver(), operations);
    }
    return null;
  }
}
