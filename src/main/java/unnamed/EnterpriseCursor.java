package unnamed;

import android.database.Cursor;

/** The cursor of the enterprise (work profile) directory results of a search. */
public interface EnterpriseCursor extends Cursor {
}
