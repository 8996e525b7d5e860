package unnamed;

import android.net.Uri;

/** Base content URI of the annotated call log provider. */
public final class AnnotatedCallLogAuthority {

  /**
   * Every contract URI is built on this base, so its authority decides which provider resolves
   * them.
   */
  public static final Uri CONTENT_URI =
      Uri.parse("content://com.google.android.diales.annotatedcalllog");
}
