package unnamed;

import android.database.Cursor;

import androidx.annotation.Nullable;

/** interface to query and update preferred sim accounts */
public interface PreferredSimDataSource2 {
  /**
   * @param projection columns to return, null for a default set of columns
   * @param selection string boolean expression.
   * @param selectionArgs list of arguments in order of the selection's question marks.
   * @return a cursor. Callers are responsible for closing the cursor.
   */
  Cursor query(
      @Nullable String[] projection,
      @Nullable String selection,
      @Nullable String[] selectionArgs,
      @Nullable String sortOrder);

  /**
   * @param id of the record to update
   * @return the number of rows updated
   */
  int update(
      String id,
      @Nullable String preferredPhoneAccountComponentName,
      @Nullable String preferredPhoneAccountId);

  /**
   * clear the preferred sim accounts from the datastore.
   *
   * @return the number of rows updated.
   */
  int clear();
}
