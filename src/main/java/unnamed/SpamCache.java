package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The work of the start-up warm-up of the blocked number cache: reads the normalized numbers that
 * the user blocked from the app's filtered number provider. Runs off the main thread.
 */
public final class SpamCache implements Callable<List<String>> {
  private final Context context;

  public SpamCache(Context context) {
    this.context = context;
  }

  @Override
  public List<String> call() {
    List<String> numbers = new ArrayList<>();
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(
                FilteredNumberContract.CONTENT_URI,
                new String[] {"normalized_number"},
                null,
                null,
                null)) {
      while (cursor != null && cursor.moveToNext()) {
        if (!cursor.isNull(0)) {
          numbers.add(cursor.getString(0));
        }
      }
    }
    return numbers;
  }
}
