/*
 * Holds the content URI that BestSimCall sends its "bestsim" call to.
 */
package unnamed;

import android.net.Uri;

public interface BestSimUris {
  public static final Uri CONTENT_URI =
      Uri.parse("content://com.motorola.android.providers.userpreferredsim/user_sim_preference");
}
