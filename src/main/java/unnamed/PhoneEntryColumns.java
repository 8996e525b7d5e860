package unnamed;

/**
 * The columns read from the contacts provider's phone rows for search, in the order that the
 * search cursors index them.
 */
public final class PhoneEntryColumns {

  /** Data id, phone type, label, number, names, photo, lookup key, presence, contact, sort key. */
  public static final String[] PROJECTION = {
    "_id",
    "data2",
    "data3",
    "data1",
    "display_name",
    "display_name_alt",
    "photo_id",
    "photo_thumb_uri",
    "lookup",
    "carrier_presence",
    "contact_id",
    "sort_key",
  };

  /** Index of the primary display name. */
  private static final int DISPLAY_NAME = 4;

  private PhoneEntryColumns() {}

  /** Index of the name column that a name query is matched against. */
  public static int getSortColumnIndex(android.content.Context context) {
    return DISPLAY_NAME;
  }

  /** Index of the name column that must be present for a row to be listed. */
  public static int getSortKeyColumn(android.content.Context context) {
    return DISPLAY_NAME;
  }
}
