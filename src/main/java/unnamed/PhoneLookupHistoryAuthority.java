/*
 * Holds the content provider authority for phone lookup history, both as a parsed content URI and
 * as a ContentAuthority value.
 */
package unnamed;

import android.net.Uri;

@Deprecated
public final class PhoneLookupHistoryAuthority {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.diales.phonelookuphistory");
    public static final ContentAuthority AUTHORITY = ContentAuthority.of("com.google.android.diales.phonelookuphistory");
}
