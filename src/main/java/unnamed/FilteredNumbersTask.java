package unnamed;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.BlockedNumberContract;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Unblocks the given numbers for another app: removes each from the system's blocked-number list
 * where this user can use it, in one batch, else from the app's own filtered-number table.
 */
final class FilteredNumbersTask implements Callable {
  private final Context context;
  private final ImmutableSet numbers;
  private final String countryIso;

  FilteredNumbersTask(Context context, ImmutableSet numbers, String countryIso) {
    this.context = context;
    this.numbers = numbers;
    this.countryIso = countryIso;
  }

  @Override
  public Object call() throws DeleteFailedException {
    if (!BlockingCompat.canUseNewFiltering(context)) {
      FilteredNumberWriter.deleteFilteredNumbers(context, numbers, countryIso);
      return null;
    }
    ArrayList<ContentProviderOperation> operations = new ArrayList<>();
    for (Object item : numbers) {
      VoicemailSelection selection =
          VoicemailSelection.column(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER)
              .compare("=", item);
      operations.add(
          ContentProviderOperation.newDelete(BlockedNumberContract.BlockedNumbers.CONTENT_URI)
              .withSelection(selection.selection, selection.selectionArgs)
              .build());
    }
    FilteredNumberWriter.applyOperations(context.getContentResolver(), operations);
    return null;
  }
}
