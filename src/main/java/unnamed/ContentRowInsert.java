package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/** Inserts a voicemail status row with these values under the source uri. */
public final class ContentRowInsert {
  public final Uri uri;
  public final ContentValues values;

  public ContentRowInsert(Uri uri, ContentValues values) {
    this.uri = uri;
    this.values = values;
  }

  /** Writes the row; returns its uri. */
  public Uri a(ContentResolver resolver) {
    return resolver.insert(uri, values);
  }
}
