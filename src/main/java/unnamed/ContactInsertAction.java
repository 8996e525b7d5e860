/*
 * Opens the contacts app to add the payload's phone number, choosing the intent from the installed
 * version of the Google Contacts package. A direct INSERT on the contacts URI is used only when
 * that version is at least 3.5 and the payload has isDialerContact set. In any other case,
 * including when the package is absent, an INSERT_OR_EDIT intent for a contact item is used.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;

import java.util.List;

public final class ContactInsertAction implements QuickAction {
  private final Activity activity;
  private final AddContactRequest info;

  public ContactInsertAction(Activity activity, AddContactRequest info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public final void perform() {
    Activity currentActivity = this.activity;
    AddContactRequest contactPayload = this.info;
    Intent intent = null;
    boolean supportsInsert = false;
    try {
      // For example, versionName "3.12.0" gives major 3 and minor 12, so INSERT is allowed; "3.4"
      // gives minor 4, so it is not; a version with one part leaves the flag false.
      List<String> versionParts = Splitter.on('.').splitToList(currentActivity.getPackageManager().getPackageInfo("com.google.android.contacts", 0).versionName);
      if (versionParts.size() >= 2) {
        int major = Integer.parseInt(versionParts.get(0));
        int minor = Integer.parseInt(versionParts.get(1));
        // The direct INSERT intent is only used with Contacts 3.5 or newer.
        if (major == 3) {
          if (minor >= 5) {
            supportsInsert = true;
          }
        } else if (major > 3) {
          supportsInsert = true;
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // Contacts app missing: fall back to INSERT_OR_EDIT below.
    }
    if (supportsInsert && contactPayload.isDialerContact) {
      intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
    }
    if (intent == null) {
      intent = new Intent("android.intent.action.INSERT_OR_EDIT");
      intent.setType("vnd.android.cursor.item/contact");
    }
    intent.putExtra("phone", contactPayload.phoneNumber);
    // Bit 2 marks displayName as set, so the name extra is added only in that case.
    if ((contactPayload.bitField0 & 2) != 0) {
      intent.putExtra("name", contactPayload.displayName);
    }
    intent.addFlags(268435456);
    ActivityLauncher.launch(currentActivity, intent);
  }
}
