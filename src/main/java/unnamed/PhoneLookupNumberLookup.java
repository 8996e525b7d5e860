package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;

/**
 * Looks a number up in the contacts (the phone lookup table), for the call log's contact
 * information cache: the contact's display name, or null when no contact has the number.
 */
public final class PhoneLookupNumberLookup implements ContactInfoCache.NumberLookup {
  private final Context context;

  public PhoneLookupNumberLookup(Context context) {
    this.context = context;
  }

  @Override
  public Object lookup(String number) {
    Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
    try (Cursor cursor =
        context.getContentResolver().query(uri, new String[] {PhoneLookup.DISPLAY_NAME}, null, null, null)) {
      return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
    }
  }
}
