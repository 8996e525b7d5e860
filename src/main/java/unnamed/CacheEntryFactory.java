package unnamed;

/** Makes caller ID cache entries. */
final class CacheEntryFactory {
  private CacheEntryFactory() {}

  /** A new cache entry that holds {@code info}; its source is set afterwards. */
  static CacheEntry fromInfo(ContactLookupBuilder info) {
    CacheEntry entry = (CacheEntry) CacheEntry.DEFAULT_INSTANCE.dynamicMethod(4);
    entry.info = info;
    return entry;
  }
}
