package unnamed;

import android.database.Cursor;

/** A list adapter whose rows come from a cursor, which it is handed with {@link #changeCursor}. */
public abstract class GroupingListAdapter extends RecyclerAdapter {
  /** Shows the rows of {@code cursor}, closing the one shown before; null shows none. */
  public abstract void changeCursor(Cursor cursor);
}
