package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

/** The label of a withheld caller, and whether a caller's name is one of the user's contacts. */
public final class CarrierInfoProvider implements CallDetailsHelper {
  private final Context context;

  public CarrierInfoProvider(Context context) {
    this.context = context;
  }

  @Override
  public boolean isVisible(String number, int presentation) {
    return new ContactsRepository(context).isVisible(number, presentation);
  }

  /** The label of a caller who withheld the number, as the call screens show it. */
  public String getCarrierName() {
    return new ContactsRepository(context).getRestrictedLabel();
  }

  /** Whether a contact has exactly this display name. */
  public boolean isKnownContact(String displayName) {
    try (Cursor cursor = context.getContentResolver().query(
        ContactsContract.Contacts.CONTENT_URI,
        new String[] {ContactsContract.Contacts._ID},
        ContactsContract.Contacts.DISPLAY_NAME + " = ?",
        new String[] {displayName},
        null)) {
      return cursor != null && cursor.moveToFirst();
    } catch (SecurityException e) {
      return false;
    }
  }
}
