/*
 * Holds the content URI that the selection reporters send "update_sim_history" calls to.
 */
package unnamed;

import android.net.Uri;

public interface SimHistoryUris {
  public static final Uri CONTENT_URI =
      Uri.parse("content://com.motorola.android.providers.userpreferredsim/user_sim_preference");
}
