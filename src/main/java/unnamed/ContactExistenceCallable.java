/*
 * Answers whether a phone number belongs to a saved contact by normalizing it and querying the
 * platform phone-lookup provider for matching row ids. It returns false without querying when
 * contacts permission is missing or the normalized number is empty. It also returns false when the
 * query gives a null cursor or no rows.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.concurrent.Callable;

final class ContactExistenceCallable implements Callable<Boolean> {
    private final GcoreSpam context;
    private final String number;

    public ContactExistenceCallable(GcoreSpam context, String number) {
        this.context = context;
        this.number = number;
    }

    @Override
    public Boolean call() {
        GcoreSpam context = this.context;
        String normalizedNumber = PhoneNumberUtils.normalizeNumber(this.number);
        boolean hasPermission = PermissionUtil.hasContactsPermissions(context.appContext);
        boolean exists = false;
        if (hasPermission && !TextUtils.isEmpty(normalizedNumber)) {
            // Looks the normalized number up in the user's contacts.
            Cursor cursor = context.appContext.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, normalizedNumber), new String[]{"_id"}, null, null, null);
            if (cursor != null) {
                try {
                    // Any row at all counts as a match, and only the _id column is requested
                    // because only the count matters.
                    if (cursor.getCount() > 0) {
                        exists = true;
                    }
                } catch (Throwable throwable) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeThrowable) {
                            ThrowableUtil.addSuppressed(throwable, closeThrowable);
                        }
                    }
                    throw throwable;
                }
            }
            // Close on the normal path. It is not reached after the rethrow above, which has
            // already closed the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }
}
