/*
 * Maps each projection column to its Contacts provider column through
 * ContactsPreferredSimDataSource.columnAliases, serving as the stream map step for the projection.
 */
package unnamed;

import java.util.function.Function;

final class ContactsColumnMapper implements Function<String, String> {
  static final Function<String, String> INSTANCE = new ContactsColumnMapper();

  private ContactsColumnMapper() {}

  @Override
  public final String apply(String column) {
    String msg;
    String msg2;
    String orDefault = (String) ContactsPreferredSimDataSource.columnAliases.get(column);
    // A name that is not an alias key fails here with IllegalArgumentException. For example "_id"
    // is an alias value, not a key. The whole projection then fails before the provider is
    // queried.
    if (orDefault == null) {
      msg2 = String.valueOf(column);
      if (msg2.length() != 0) {
        msg = "unexpected column ".concat(msg2);
      } else {
        msg = new String("unexpected column ");
      }
      throw new IllegalArgumentException(msg);
    }
    return orDefault;
  }
}
