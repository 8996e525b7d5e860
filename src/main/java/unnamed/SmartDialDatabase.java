package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * Dialpad search over the contacts' phone numbers: a number matches when its contact's name
 * matches the query through the dialpad letters, or its digits hold the query's digits.
 */
public final class SmartDialDatabase {
  private static final String[] PROJECTION = {
    Phone._ID,
    Phone.NUMBER,
    Phone.CONTACT_ID,
    Phone.LOOKUP_KEY,
    Phone.PHOTO_ID,
    Phone.DISPLAY_NAME,
    Phone.CARRIER_PRESENCE
  };
  private static SmartDialDatabase instance;

  private final Context context;

  private SmartDialDatabase(Context context) {
    this.context = context;
  }

  public static synchronized SmartDialDatabase getInstance(Context context) {
    if (instance == null) {
      instance = new SmartDialDatabase(context.getApplicationContext());
    }
    return instance;
  }

  /** The numbers that match the query, in the contacts' display order. */
  public ImmutableList search(String query, ContactResults request) {
    ImmutableListBuilder results = ImmutableList.builder();
    if (query == null || query.isEmpty()) {
      return results.build();
    }
    try (Cursor cursor =
        context.getContentResolver().query(
            Phone.CONTENT_URI, PROJECTION, null, null, Phone.SORT_KEY_PRIMARY)) {
      if (cursor == null) {
        return results.build();
      }
      while (cursor.moveToNext()) {
        String number = cursor.getString(1);
        String name = cursor.getString(5);
        boolean nameMatch = name != null && SearchUtil.isPartialMatch(query, name, context);
        if (nameMatch || SearchUtil.matchesNumber(query, number)) {
          results.add(
              new SmartDialContact(
                  cursor.getLong(0),
                  number,
                  cursor.getLong(2),
                  cursor.getString(3),
                  cursor.getLong(4),
                  name,
                  cursor.getInt(6)));
        }
      }
    }
    return results.build();
  }
}
