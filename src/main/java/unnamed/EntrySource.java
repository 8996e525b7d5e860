/*
 * Exposes the SortOrderProvider that an entry source supplies.
 */
package unnamed;

public interface EntrySource {

  SortOrderProvider getSortOrderProvider();
}
