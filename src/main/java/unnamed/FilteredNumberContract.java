package unnamed;

import android.net.Uri;

/** Where the app keeps the numbers the user blocked: its filtered number provider. */
public final class FilteredNumberContract {
  public static final String AUTHORITY = "com.google.android.diales.blocking.filterednumberprovider";
  public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);
  public static final Uri CONTENT_URI = Uri.withAppendedPath(AUTHORITY_URI, "filtered_numbers");

  private FilteredNumberContract() {}
}
