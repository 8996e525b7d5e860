/*
 * Maps a ContactRow to its rowId through the shared INSTANCE, for use as a key function.
 */
package unnamed;

import java.util.function.Function;

final class RowIdFunction implements Function {
  static final Function INSTANCE = new RowIdFunction();

  private RowIdFunction() {}

  @Override
  public final Object apply(Object p1) {
    ContactRow contactRow = ((ContactRow) p1);
    return contactRow.rowId;
  }
}
