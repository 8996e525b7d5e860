package unnamed;

/**
 * A fragment without a view that holds the voicemail call log's contact information cache, so
 * that the cache is found again by its tag in the child fragment manager instead of being rebuilt.
 */
public final class ExpirableCacheHeadlessFragment extends Fragment2 {
  public final ContactInfoCache.ExpirableCache cache = new ContactInfoCache.ExpirableCache();
}
