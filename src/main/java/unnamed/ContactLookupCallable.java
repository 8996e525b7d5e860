package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;

import java.util.concurrent.Callable;

/**
 * Asynchronous task to determine if a number is in the user's contacts.
 *
 * <p>Accepts a {@link CallScreeningServiceImpl} and a phone number string as input. Returns true if
 * the phone number matches an entry in the user's contacts, or false otherwise.
 */
public final class ContactLookupCallable implements Callable {
  private final CallScreeningServiceImpl service;
  private final String number;

  public ContactLookupCallable(CallScreeningServiceImpl service, String str) {
    this.service = service;
    this.number = str;
  }

  /**
   * Returns false when the provider gives no cursor or no rows. The enterprise filter URI also
   * matches work-profile contacts. The number is URI-encoded so characters like '#' stay inside
   * the path segment.
   */
  @Override
  public final Object call() {
    CallScreeningServiceImpl service = this.service;
    String str = this.number;
    ContentResolver contentResolver = service.getContentResolver();
    // Try-with-resources skips close when the query returns null, so the null check below covers
    // that case.
    try (Cursor associatedContact = contentResolver.query(
        Uri.withAppendedPath(ContactsContract.PhoneLookup.ENTERPRISE_CONTENT_FILTER_URI, Uri.encode(str)),
        new String[]{"_id"}, null, null, null)) {
      boolean booleanValue = true;
      if (associatedContact == null || associatedContact.getCount() <= 0) {
        booleanValue = false;
      }
      return booleanValue;
    }
  }
}
