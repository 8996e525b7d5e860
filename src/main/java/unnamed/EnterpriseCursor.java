package unnamed;

import android.database.Cursor;

/** The cursor of the enterprise (work profile) directory results of a search, a part of the combined list. */
public interface EnterpriseCursor extends Cursor, LabeledCursor {
}
