/*
 * Reads the integer flag fixed in its constructor, preferring a cached value, then a resolver
 * query, then the default.
 */
package unnamed;

import android.content.ContentResolver;

public final class IntegerFlag extends GservicesFlag {
    public IntegerFlag(Integer defaultValue) {
        super("gms:feedback_client:feedback_options_max_data_size", defaultValue);
    }

    @Override
    public final Object getValue() {
        ContentResolver contentResolver = GservicesFlag.contentResolver;
        String name = this.flagName;
        int intValue = ((Integer) this.defaultValue).intValue();
        Object snapshot = GservicesCache.getSnapshot(contentResolver);
        // A non-null cached Integer is returned at once and skips the query. The snapshot taken
        // just above is used only when the new cache entry is stored.
        Integer cached = (Integer) GservicesCache.getCachedValue(GservicesCache.cache, name, Integer.valueOf(intValue));
        if (cached != null) {
            return cached;
        }
        String queryValue = GservicesCache.queryValue(contentResolver, name);
        if (queryValue != null) {
            try {
                // For a query value of "abc", parsing throws, so intValue keeps the default and
                // cached stays null.
                intValue = Integer.parseInt(queryValue);
                cached = Integer.valueOf(intValue);
            } catch (NumberFormatException unused) {
            }
        }
        // A missing or unparsable value is cached as null
        GservicesCache.putCachedValue(snapshot, GservicesCache.cache, name, cached);
        return Integer.valueOf(intValue);
    }
}
