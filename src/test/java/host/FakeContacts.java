/*
 * Serves contact queries from one in-memory SQLite table in which each row is a contact together
 * with its single phone. install registers the provider, optionally grants the contacts
 * permissions and adds three contacts; tests add more with add and read a row's star with starred.
 * query answers phone lookups by exact number and single rows by a trailing id, and other queries
 * by the caller's selection, adding the address book index when the URI asks for it. update writes
 * the table and notifies observers of the contacts URI.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The platform's contacts provider for the contacts tests: one phone row per contact in a SQLite
 * table, read as contacts, as phones and through the phone lookup, under "com.android.contacts".
 */
public final class FakeContacts extends ContentProvider {
  /**
   * An in-memory database, created in onCreate, that lives as long as the provider.
   */
  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    db.execSQL(
        "CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, lookup TEXT,"
            + " display_name TEXT, display_name_alt TEXT, sort_key TEXT, sort_key_alt TEXT,"
            + " photo_id INTEGER, photo_uri TEXT, photo_thumb_uri TEXT, data1 TEXT, data2 INTEGER,"
            + " data3 TEXT, data4 TEXT, starred INTEGER, pinned INTEGER, carrier_presence INTEGER,"
            + " has_phone_number INTEGER)");
    return true;
  }

  /** Registers the provider with Alice and Bob starred and Carol not, and grants its permissions. */
  static FakeContacts install(boolean grantPermission) {
    if (grantPermission) {
      shadowOf(RuntimeEnvironment.getApplication())
          .grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
    }
    FakeContacts contacts = Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
    contacts.add(1, "Alice Ames", "Ames, Alice", "+16505550101", true);
    contacts.add(2, "Bob Brown", "Brown, Bob", "+16505550102", true);
    contacts.add(3, "Carol Chen", "Chen, Carol", "+16505550103", false);
    return contacts;
  }

  /**
   * The id serves as both the row id and the contact id, so each contact has exactly one phone
   * row. The number goes in data1 as the phone number and in data4, which the phone lookup
   * matches. sort_key and sort_key_alt take the two name forms, so sorting on either key orders
   * the list by first or by last name.
   */
  void add(long id, String name, String alternative, String number, boolean starred) {
    ContentValues values = new ContentValues();
    values.put("_id", id);
    values.put("contact_id", id);
    values.put("lookup", "lookup" + id);
    values.put("display_name", name);
    values.put("display_name_alt", alternative);
    values.put("sort_key", name);
    values.put("sort_key_alt", alternative);
    values.put("photo_id", 0);
    values.put("data1", number);
    values.put("data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
    values.put("data4", number);
    values.put("starred", starred ? 1 : 0);
    values.put("pinned", 0);
    values.put("carrier_presence", 0);
    values.put("has_phone_number", 1);
    db.insert("data", null, values);
  }

  /**
   * Returns false when no row has that id.
   */
  boolean starred(long id) {
    try (Cursor cursor = db.rawQuery("SELECT starred FROM data WHERE _id = " + id, null)) {
      return cursor.moveToFirst() && cursor.getInt(0) == 1;
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
    List<String> path = uri.getPathSegments();
    if (path.get(0).equals("phone_lookup")) {
      // The phone lookup's own column names for the phone's number, type, label and row.
      String[] columns = new String[projection.length];
      for (int i = 0; i < projection.length; i++) {
        String column = projection[i];
        // Each requested lookup column is mapped to the table's column under an alias; any other
        // column passes through unchanged.
        columns[i] =
            column.equals("number") ? "data1 AS number"
                : column.equals("type") ? "data2 AS type"
                : column.equals("label") ? "data3 AS label"
                : column.equals("data_id") ? "_id AS data_id"
                : column;
      }
      // The lookup matches data4 exactly, so the installed "+16505550101" is found only when it is
      // looked up in that same form.
      return db.query("data", columns, "data4 = ?", new String[] {path.get(1)}, null, null, null);
    }
    // A numeric last segment replaces the caller's selection with a match on that row id.
    if (path.get(path.size() - 1).matches("\\d+")) {
      // One row: content://com.android.contacts/data/phones/<id>.
      selection = "_id = " + path.get(path.size() - 1);
    }
    Cursor cursor = db.query("data", projection, selection, args, null, null, sort);
    if (uri.getBooleanQueryParameter(ContactsContract.Contacts.EXTRA_ADDRESS_BOOK_INDEX, false)) {
      // One section per first letter of the names, in the list's order.
      List<String> titles = new ArrayList<>();
      List<Integer> counts = new ArrayList<>();
      // The index is counted on a second query with the same selection, args and sort, so its
      // sections line up with the rows of the returned cursor. Consecutive rows whose sort_key
      // shares a first letter add to one section. For example, the sort keys Alice Ames, Bob Brown
      // and Carol Chen give titles A, B, C with counts 1, 1, 1. Every sort_key must be non-empty.
      try (Cursor names = db.query("data", new String[] {"sort_key"}, selection, args, null, null, sort)) {
        while (names.moveToNext()) {
          String letter = names.getString(0).substring(0, 1);
          if (titles.isEmpty() || !titles.get(titles.size() - 1).equals(letter)) {
            titles.add(letter);
            counts.add(0);
          }
          counts.set(counts.size() - 1, counts.get(counts.size() - 1) + 1);
        }
      }
      Bundle extras = new Bundle();
      extras.putStringArray(ContactsContract.Contacts.EXTRA_ADDRESS_BOOK_INDEX_TITLES, titles.toArray(new String[0]));
      extras.putIntArray(
          ContactsContract.Contacts.EXTRA_ADDRESS_BOOK_INDEX_COUNTS,
          counts.stream().mapToInt(Integer::intValue).toArray());
      cursor.setExtras(extras);
    }
    return cursor;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    int changed = db.update("data", values, selection, args);
    // Observers of the contacts URI are notified whatever uri was updated, so lists that watch
    // contacts reload, for example after a star changes.
    getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
    return changed;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
