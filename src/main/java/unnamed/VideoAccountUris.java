/*
 * Holds the content URI that VideoAccountQuery calls for the outgoing video account.
 */
package unnamed;

import android.net.Uri;

public interface VideoAccountUris {
  public static final Uri CONTENT_URI =
      Uri.parse("content://com.motorola.android.providers.userpreferredsim/user_sim_preference");
}
