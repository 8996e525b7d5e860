package unnamed;

import android.content.ContentValues;
import android.content.Context;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The call log's phone lookup data source: keeps the lookup results that the last fill found,
 * by number, until they are written to the phone lookup history, and the numbers whose history
 * rows are to be deleted. Its fill, dirty check and write steps are the PhoneLookup*Callable and
 * PhoneLookup*Function classes.
 */
public final class PhoneLookupDataSource {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/calllog/datasources/phonelookup/PhoneLookupDataSource");

  public final Context context;
  public final CalleeIdDaoHolder daoHolder;
  /** The shared preferences that hold the last processed history timestamp. */
  public final Lazy preferencesSupplier;
  /** The {@link PhoneLookupFiller} that refreshes the lookups. */
  public final Object filler;
  /** Lookup results to write to the history, by number. */
  public final Map pendingNames = new ConcurrentHashMap<>();
  /** Numbers whose history rows are to be deleted. */
  public final Set<String> keysToDelete = ConcurrentHashMap.newKeySet();

  public PhoneLookupDataSource(
      Context context, CalleeIdDaoHolder daoHolder, Lazy preferencesSupplier, Object filler) {
    this.context = context;
    this.daoHolder = daoHolder;
    this.preferencesSupplier = preferencesSupplier;
    this.filler = filler;
  }

  /** Puts the callee id of a call log row into the row's values. */
  public static void populateContentValues(
      ContentValues contentValues, CallerIdResponse response, CalleeIdMessage calleeId) {
    contentValues.put("callee_id", calleeId.toByteArray());
  }
}
