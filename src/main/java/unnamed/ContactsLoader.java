package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Loads the contacts for the contacts list, in the sort order and name format the contacts settings
 * ask for, with the address book index that gives the list its section headers. Columns: 0 the
 * contact id, 1 the display name, 2 the photo id, 3 the photo thumbnail URI, 4 the lookup key.
 */
public final class ContactsLoader extends SupportLoader {
  private static final String[] PROJECTION = {
    ContactsContract.Contacts._ID,
    ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
    ContactsContract.Contacts.PHOTO_ID,
    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
    ContactsContract.Contacts.LOOKUP_KEY,
  };
  private static final String[] ALTERNATIVE_PROJECTION = {
    ContactsContract.Contacts._ID,
    ContactsContract.Contacts.DISPLAY_NAME_ALTERNATIVE,
    ContactsContract.Contacts.PHOTO_ID,
    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
    ContactsContract.Contacts.LOOKUP_KEY,
  };

  private final String[] projection;
  private final String selection;
  private final String sortOrder;

  public ContactsLoader(Context context, SortOrderProvider sortOrderProvider, boolean hasPhoneNumbers) {
    super(context);
    boolean alternative = sortOrderProvider.getSortOrder() == SortOrder.BY_ALTERNATIVE;
    // The name shown follows the name format setting; the order follows the sort setting.
    projection =
        new DisplayPreferences(context).getDisplayOrder() == DisplayOrder.ALTERNATIVE
            ? ALTERNATIVE_PROJECTION
            : PROJECTION;
    // With hasPhoneNumbers only the contacts that have a number are listed.
    selection = hasPhoneNumbers ? ContactsContract.Contacts.HAS_PHONE_NUMBER + "=1" : null;
    sortOrder =
        (alternative
                ? ContactsContract.Contacts.SORT_KEY_ALTERNATIVE
                : ContactsContract.Contacts.SORT_KEY_PRIMARY)
            + " ASC";
  }

  @Override
  protected Object loadInBackground() {
    Cursor cursor =
        getContext().getContentResolver().query(buildUri(), projection, selection, null, sortOrder);
    if (cursor != null) {
      // Fills the cursor's window here, off the main thread.
      cursor.getCount();
    }
    return cursor;
  }

  @Override
  protected void releaseData(Object data) {
    if (data != null) {
      ((Cursor) data).close();
    }
  }

  private static Uri buildUri() {
    return ContactsContract.Contacts.CONTENT_URI
        .buildUpon()
        .appendQueryParameter(ContactsContract.Contacts.EXTRA_ADDRESS_BOOK_INDEX, "true")
        .build();
  }
}
