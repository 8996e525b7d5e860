package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * A boolean flag read from the Google services settings provider; the default when the provider,
 * or the flag, is not there.
 */
public final class BooleanFlag extends GservicesFlag {
  private static final Uri GSERVICES_URI = Uri.parse("content://com.google.android.gsf.gservices");

  public BooleanFlag(String flagName, boolean defaultValue) {
    super(flagName, defaultValue);
  }

  @Override
  public Object getValue() {
    if (contentResolver == null) {
      return defaultValue;
    }
    try (Cursor cursor =
        contentResolver.query(GSERVICES_URI, null, null, new String[] {flagName}, null)) {
      if (cursor == null || !cursor.moveToFirst() || cursor.getColumnCount() < 2) {
        return defaultValue;
      }
      String value = cursor.getString(1);
      if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
        return true;
      }
      if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
        return false;
      }
      return defaultValue;
    } catch (RuntimeException e) {
      return defaultValue;
    }
  }
}
