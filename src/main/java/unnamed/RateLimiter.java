/*
 * Limits how often a client id is recorded by keeping a SharedPreferences string set of entries
 * shaped id_timestampMillis. Each tryAcquire call drops entries older than one day, refuses when
 * the remaining entries reach the cap or already hold the id, and otherwise adds the id with the
 * current time. The pruned set is written back on every path, so expired entries disappear even
 * when the call is refused.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.ArraySet;

import java.util.Set;
import java.util.concurrent.TimeUnit;

final class RateLimiter {
  private static final String RATE_LIMITER_PREFS = "RATE_LIMITER_PREFS";
  static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
  private static final long MAX_ENTRIES = 1000;

  /**
   * Returns 0 when the id is recorded, 1 when it was already recorded within the last day, and 2
   * when the number of recorded entries has reached the limit.
   */
  public static int tryAcquire(String clientId, SharedPreferences preferences) {
    Preconditions.checkNotNull(clientId);
    Preconditions.checkNotNull(preferences);

    // A missing key yields an empty set, so the first call always records the id.
    Set<String> entries = preferences.getStringSet(RATE_LIMITER_PREFS, new ArraySet<>());
    Set validEntries = new ArraySet<>();

    for (String entry : entries) {
      String timestampStr = splitKey(entry)[1];
      // A suffix that is not a number makes parseLong throw NumberFormatException.
      long timestamp = Long.parseLong(timestampStr);
      long timeSince = System.currentTimeMillis() - timestamp;

      // An entry exactly one day old is still kept.
      if (timeSince <= DAY_MILLIS) {
        validEntries.add(entry);
      }
    }

    // Capacity is checked before the duplicate check, so a known id also gets 2 once the cap is
    // reached.
    if ((long) validEntries.size() >= MAX_ENTRIES) {
      saveTimestamps(validEntries, preferences);
      return 2;
    }

    for (String entry : (Set<String>) validEntries) {
      String key = splitKey(entry)[0];
      if (clientId.equals(key)) {
        saveTimestamps(validEntries, preferences);
        return 1;
      }
    }

    long currentTimeMillis = System.currentTimeMillis();
    int length = String.valueOf(clientId).length();
    // The extra 21 characters hold the underscore plus up to 20 characters of a long value, sign
    // included.
    validEntries.add(new StringBuilder(length + 21).append(clientId).append("_").append(currentTimeMillis).toString());
    saveTimestamps(validEntries, preferences);
    return 0;
  }

  private static void saveTimestamps(Set timestampSet, SharedPreferences preferences) {
    SharedPreferences.Editor edit = preferences.edit();
    edit.putStringSet("RATE_LIMITER_PREFS", timestampSet);
    edit.apply();
  }

  private static String[] splitKey(String entry) {
    // Splitting at the last underscore lets ids contain underscores: "a_b_1700" gives "a_b" and
    // "1700".
    int lastUnderscore = entry.lastIndexOf("_");
    Preconditions.checkArgument(lastUnderscore != -1);
    return new String[]{entry.substring(0, lastUnderscore), entry.substring(lastUnderscore + 1)};
  }
}
