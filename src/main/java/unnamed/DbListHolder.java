/*
 * Holds the database taken from the owner at construction, together with an initially empty
 * mutable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class DbListHolder {
  public final Fragment2 database;
  public final List items = new ArrayList();

  public DbListHolder(DatabaseOwner databaseOwner) {
    this.database = databaseOwner.database;
  }
}
