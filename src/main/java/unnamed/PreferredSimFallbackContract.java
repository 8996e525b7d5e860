/*
 * Holds the content URI of the preferred-SIM fallback provider.
 */
package unnamed;

import android.net.Uri;

public final class PreferredSimFallbackContract {
  public static final Uri CONTENT_URI =
      Uri.parse("content://com.google.android.diales.preferredsimfallback");
}
