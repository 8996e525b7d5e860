/*
 * Builds content URIs for the phone lookup history table, either the whole table or one narrowed
 * to a single number through the number query parameter.
 */
package unnamed;

import android.net.Uri;

public final class PhoneLookupHistory {
    public static final Uri HISTORY_URI = Uri.withAppendedPath(PhoneLookupHistoryAuthority.CONTENT_URI, "PhoneLookupHistory");

    public static Uri forNumber(String number) {
        return HISTORY_URI.buildUpon().appendQueryParameter("number", Uri.encode(number)).build();
    }
}
