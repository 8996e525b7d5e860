package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

/** The name of the network operator, and whether a caller's name is one of the user's contacts. */
public final class CarrierInfoProvider implements CallDetailsHelper {
  private final Context context;

  public CarrierInfoProvider(Context context) {
    this.context = context;
  }

  @Override
  public boolean isVisible(String number, int presentation) {
    return new ContactsRepository(context).isVisible(number, presentation);
  }

  /** The operator's name as the network gives it; empty when there is none. */
  public String getCarrierName() {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    String name = telephonyManager == null ? null : telephonyManager.getNetworkOperatorName();
    return name == null ? "" : name;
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
