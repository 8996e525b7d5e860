package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads settings from the Google services settings provider and caches them by name. A change of
 * the settings bumps the snapshot, and values read under an older snapshot are not cached.
 */
public final class GservicesCache {
  public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
  /** Cached values by setting name; a null value means the setting is absent or unreadable. */
  public static final Map<String, Object> cache = new HashMap<>();

  private static Object snapshot = new Object();

  private GservicesCache() {}

  /** The snapshot the cache holds values of; pass it back when storing a value read now. */
  public static synchronized Object getSnapshot(ContentResolver resolver) {
    return snapshot;
  }

  /** The cached value of the setting, or null when it is not cached. */
  public static synchronized Object getCachedValue(
      Map<String, Object> cache, String name, Object defaultValue) {
    return cache.get(name);
  }

  /** Stores the value unless the settings changed since the snapshot was taken. */
  public static synchronized void putCachedValue(
      Object snapshotWhenRead, Map<String, Object> cache, String name, Object value) {
    if (snapshotWhenRead == snapshot) {
      cache.put(name, value);
    }
  }

  /** The setting's value in the provider, or null when the provider or the setting is absent. */
  public static String queryValue(ContentResolver resolver, String name) {
    try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {name}, null)) {
      if (cursor == null || !cursor.moveToFirst() || cursor.getColumnCount() < 2) {
        return null;
      }
      return cursor.getString(1);
    } catch (RuntimeException e) {
      return null;
    }
  }
}
