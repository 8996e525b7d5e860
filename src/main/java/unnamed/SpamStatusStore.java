package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The spam results of looked-up numbers, by key, most recent first out: at most 1000 are kept in
 * memory. A record whose spam status is spam (stored as 2) marks its number as spam.
 */
public final class SpamStatusStore {
  static final int MAX_ENTRIES = 1000;
  private static final int STORED_SPAM = 2;

  private final Map<String, SpamLookupEntry> entries =
      new LinkedHashMap<String, SpamLookupEntry>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, SpamLookupEntry> eldest) {
          return size() > MAX_ENTRIES;
        }
      };

  public synchronized void put(String key, SpamStatusRecord record) {
    entries.put(key, new SpamLookupEntry(key, record.spamStatus == STORED_SPAM, record));
  }

  /** Keeps the record; the same as {@link #put}. */
  public void persist(String key, SpamStatusRecord record) {
    put(key, record);
  }

  /** The entry for the key, or null. */
  public synchronized SpamLookupEntry get(String key) {
    return entries.get(key);
  }

  public SpamLookupEntry getSpamLookupEntry(String key) {
    return get(key);
  }

  /** Removes the entries of these keys; returns how many there were. */
  public synchronized int delete(Iterable<?> keys) {
    int deleted = 0;
    for (Object key : keys) {
      if (entries.remove(String.valueOf(key)) != null) {
        deleted++;
      }
    }
    return deleted;
  }
}
