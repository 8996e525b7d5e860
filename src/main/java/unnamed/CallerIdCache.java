package unnamed;

import android.content.Context;

/** The device's cache of caller ID lookups, by the number looked up. */
public interface CallerIdCache {
  /** The cached entry of the number, or null when there is none. */
  CacheEntry lookup(Context context, String number);

  void store(Context context, CacheEntry entry);

  /** Whether entries that came from the given source are businesses. */
  boolean isBusinessSource(SourceType sourceType);
}
