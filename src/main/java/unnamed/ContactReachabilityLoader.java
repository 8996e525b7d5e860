/*
 * Builds reachability data from the contacts provider. Each data row with the app-specific phone
 * MIME type becomes one ReachabilityData entry. Its second and third arguments are fixed to true,
 * and the last is set when data2 is exactly "1". Without contacts permission it returns an empty
 * set and does not query.
 */
package unnamed;

import android.util.ArraySet;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.Set;
import java.util.concurrent.Callable;

final class ContactReachabilityLoader implements Callable {
    private final Context context;

    public ContactReachabilityLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        Cursor cursor = null;
        Checks.checkNotNull(context);
        Set set = new ArraySet();
        if (!PermissionUtil.hasContactsPermissions(context)) {
            ReachabilityCache.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/ReachabilityCache", "loadDuoReachabilityFromContact", 201, "ReachabilityCache.java").log("contacts permission disabled");
        } else {
            try {
                // data1 supplies the number and data2 the last flag of each entry.
                cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"data1", "data2"}, "mimetype=?", new String[]{"vnd.android.cursor.item/com.google.android.apps.tachyon.phone"}, null);
                // A null cursor, or a cursor with no rows, leaves the set empty.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Any data2 other than the string "1", including null, yields false.
                        set.add(ReachabilityData.create(cursor.getString(0), true, true, Boolean.valueOf("1".equals(cursor.getString(1)))));
                    } while (cursor.moveToNext());
                }
            } finally {
                // The finally block closes the cursor whether the loop completes or throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return set;
    }
}
