/*
 * Receives a row's ContentValues, or null when no row was available.
 */
package unnamed;

import android.content.ContentValues;

public interface ContentValuesCallback {
    void onResult(ContentValues contentValues);
}
