/*
 * Places a phone call at once to the given number, from any context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Calls a number from a launcher shortcut. */
public final class PhoneNumberActions {
  private PhoneNumberActions() {}

  public static void start(Context context, String phoneNumber) {
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null));
    // Lets a context that is not an activity start the call; starting an activity from one throws
    // without this flag.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
