/*
 * Queries the contacts phone-lookup filter URI with the normalized number, asks only for the _id
 * column because just the row count matters, and reports whether the cursor holds at least one
 * row.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.concurrent.Callable;

/**
 * Callable for performing contacts lookup. Returns {@code true} if {@code number} exists in the
 * contacts list.
 */
final class ContactLookupCallable2 implements Callable {
  private final String number;
  private final PatronusSpam checker;

  public ContactLookupCallable2(PatronusSpam checker, String number) {
    this.checker = checker;
    this.number = number;
  }

  @Override
  public final Object call() {
    PatronusSpam checker = this.checker;
    String number = PhoneNumberUtils.normalizeNumber(this.number);
    boolean hasReadContactsPermission = PermissionUtil.hasContactsPermissions(checker.context);
    boolean result = false;
    // Without contacts permission, or when normalizing leaves nothing (for example "--"), the
    // result stays false and no query runs.
    if (hasReadContactsPermission && !TextUtils.isEmpty(number)) {
      Cursor cursor = checker.context.getContentResolver()
          .query(Uri.withAppendedPath(
              ContactsContract.PhoneLookup.CONTENT_FILTER_URI, number),
              new String[]{"_id"}, null, null, null);
      // The cursor is closed whether or not counting throws; a failure while closing is added as
      // suppressed to the original throwable, which is rethrown.
      try {
        result = cursor != null && cursor.getCount() > 0;
      } catch (Throwable e) {
        if (cursor != null) {
          try {
            cursor.close();
          } catch (Throwable throwable) {
            ThrowableUtil.addSuppressed(e, throwable);
          }
        }
        throw e;
      }
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }
}
