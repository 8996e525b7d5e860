/*
 * Builds tel: uris, with the number as the scheme-specific part.
 */
package unnamed;

import android.net.Uri;

/** tel: uris of numbers. */
public final class PhoneUris {
  private PhoneUris() {}

  public static Uri forNumber(String number) {
    return Uri.fromParts("tel", number, null);
  }
}
